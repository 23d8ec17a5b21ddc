/*
 * Wraps a HandleNavigation call as a two-argument function over a ComposerImpl and an Int, keeping
 * the nav model, controller and changed flags so the call can be run again later.
 */
package org.valnoria.mobile.ui.compose.navigation

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavHostController
import org.valnoria.mobile.about.ux.feedback.HandleNavigation
import org.valnoria.mobile.navigation.ViewModelNav

// Restarts HandleNavigation on recomposition using the captured changed flags
class HandleNavigationLambda(
    val viewModelNav: ViewModelNav,
    val navController: NavHostController,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, ignored: Int) {
        // The second invoke argument is ignored; the stored flags get their lowest bit set before
        // updateChangedFlags adjusts them.
        HandleNavigation(viewModelNav, navController, composer, AnchoredGroupPath.updateChangedFlags(changed or 1))
    }
}
