/*
 * Exposes the search-terms activity's one outgoing action, a global move to the auth activity,
 * delegating to MainNavGraphDirections with userAlreadyInApp defaulting to false.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.`annotation`.Keep
import androidx.navigation.NavDirections
import org.valnoria.justserve.MainNavGraphDirections

@Keep
public class SearchTermsActivityDirections private constructor() {
  public companion object {
    @Keep
    public fun actionGlobalAuthActivity(userAlreadyInApp: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalAuthActivity(userAlreadyInApp)
  }
}
