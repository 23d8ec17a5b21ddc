/*
 * Carries one required Boolean argument, forOnboarding, through a Bundle: toBundle writes it under
 * the key "forOnboarding" and fromBundle reads that same key back, so both strings must match.
 */
package org.valnoria.justserve.ux.profile.interests

import android.os.Bundle
import androidx.navigation.NavArgs

data class InterestsFragmentArgs(
  val forOnboarding: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("forOnboarding", this.forOnboarding)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InterestsFragmentArgs {
      bundle.setClassLoader(InterestsFragmentArgs::class.java.classLoader)
      val __forOnboarding : Boolean
      // This check comes first because getBoolean alone returns false for a missing key, which
      // would hide the absence.
      if (bundle.containsKey("forOnboarding")) {
        __forOnboarding = bundle.getBoolean("forOnboarding")
      } else {
        throw IllegalArgumentException("Required argument \"forOnboarding\" is missing and does not have an android:defaultValue")
      }
      return InterestsFragmentArgs(__forOnboarding)
    }
  }
}
