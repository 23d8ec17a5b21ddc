/*
 * Exposes two onboarding navigation actions under this activity's name by forwarding to
 * OnboardingNavDirections; the private constructor prevents instances.
 */
package org.valnoria.justserve.ux

import androidx.navigation.NavDirections
import org.valnoria.justserve.OnboardingNavDirections

class MainActivityDirections private constructor() {
    companion object {
        fun actionToSkills(): NavDirections = OnboardingNavDirections.actionToSkills()

        fun actionToNotifications(): NavDirections = OnboardingNavDirections.actionToNotifications()
    }
}
