/*
 * Exposes the register screen's navigation action by forwarding to the shared global action for
 * the main activity.
 */
package org.valnoria.justserve.ux.auth.register

import androidx.navigation.NavDirections
import org.valnoria.justserve.SigninNavDirections

class RegisterFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMainActivity(): NavDirections = SigninNavDirections.actionGlobalMainActivity()
    }
}
