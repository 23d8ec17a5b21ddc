/*
 * Factory for argument-free navigation actions from onboarding to the skills and notifications
 * screens, each wrapping only an action id.
 */
package org.valnoria.justserve

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OnboardingNavDirections private constructor() {
    companion object {
        fun actionToSkills(): NavDirections = ActionOnlyNavDirections(R.id.action_to_skills)

        fun actionToNotifications(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_notifications)
    }
}
