/*
 * Exposes the global navigation action to the auth activity, delegating to MainNavGraphDirections
 * with userAlreadyInApp false by default.
 */
package org.valnoria.justserve.ux.favorites

import androidx.navigation.NavDirections
import org.valnoria.justserve.MainNavGraphDirections

class FavoritesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAuthActivity(userAlreadyInApp: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalAuthActivity(userAlreadyInApp)
  }
}
