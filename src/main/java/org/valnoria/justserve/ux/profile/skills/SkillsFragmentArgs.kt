/*
 * Holds the one required forOnboarding flag for the skills screen as a navigation argument, stored
 * in a Bundle under the key "forOnboarding".
 */
package org.valnoria.justserve.ux.profile.skills

import android.os.Bundle
import androidx.navigation.NavArgs

data class SkillsFragmentArgs(
  val forOnboarding: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("forOnboarding", this.forOnboarding)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SkillsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = SkillsFragmentArgs::class.java.classLoader
      val __forOnboarding : Boolean
      // A missing key throws IllegalArgumentException rather than falling back to false, which is
      // what getBoolean alone would return for an absent key.
      if (bundle.containsKey("forOnboarding")) {
        __forOnboarding = bundle.getBoolean("forOnboarding")
      } else {
        throw IllegalArgumentException("Required argument \"forOnboarding\" is missing and does not have an android:defaultValue")
      }
      return SkillsFragmentArgs(__forOnboarding)
    }
  }
}
