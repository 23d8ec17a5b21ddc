/*
 * Passes one required Boolean argument, forOnboarding, through a Bundle. toBundle writes it under
 * the key "forOnboarding", and fromBundle reads that exact key back.
 */
package org.valnoria.justserve.ux.profile.notifications

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationSettingsFragmentArgs(
  val forOnboarding: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("forOnboarding", this.forOnboarding)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationSettingsFragmentArgs {
      bundle.setClassLoader(NotificationSettingsFragmentArgs::class.java.classLoader)
      val __forOnboarding : Boolean
      // An absent key must fail here, because getBoolean would otherwise quietly return false.
      if (bundle.containsKey("forOnboarding")) {
        __forOnboarding = bundle.getBoolean("forOnboarding")
      } else {
        throw IllegalArgumentException("Required argument \"forOnboarding\" is missing and does not have an android:defaultValue")
      }
      return NotificationSettingsFragmentArgs(__forOnboarding)
    }
  }
}
