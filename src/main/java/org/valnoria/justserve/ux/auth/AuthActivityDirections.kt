/*
 * Offers a static way to build the navigation action to this activity by forwarding to the main
 * graph's global action.
 */
package org.valnoria.justserve.ux.auth

import androidx.navigation.NavDirections
import org.valnoria.justserve.MainNavGraphDirections

class AuthActivityDirections private constructor() {
    companion object {
        fun actionGlobalAuthActivity(userAlreadyInApp: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalAuthActivity(userAlreadyInApp)
    }

}
