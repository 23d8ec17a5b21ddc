/*
 * Provides navigation actions without arguments from the activation screen to the main and auth
 * activities; the private constructor leaves only these factories.
 */
package org.valnoria.justserve.ux.auth.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.justserve.R

class ActivationFragmentDirections private constructor() {
    companion object {
        fun actionToMainActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_to_mainActivity)

        fun actionToAuthActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_to_authActivity)
    }
}
