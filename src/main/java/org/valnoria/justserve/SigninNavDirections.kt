/*
 * Provides the argument-free navigation action that leaves sign-in for the main activity.
 */
package org.valnoria.justserve

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SigninNavDirections private constructor() {
    companion object {
        fun actionGlobalMainActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_mainActivity)
    }
}
