/*
 * Carries out a pending NavAction. Route actions navigate through the NavHostController. Intent
 * actions start an Activity from the given Context, and the pop variant pops the back stack first.
 * Each branch hands the action back to viewModelNav.resetNavigate, which route actions receive as
 * a callback.
 */
package org.valnoria.mobile.ui.compose.navigation

import android.content.Context
import androidx.navigation.NavHostController
import co.touchlab.kermit.Logger
import org.valnoria.mobile.navigation.NavAction
import org.valnoria.mobile.navigation.NavActionRoute
import org.valnoria.mobile.navigation.ViewModelNav

fun handleNavigationAction(navigationAction: NavAction?, activity: Context, navController: NavHostController, viewModelNav: ViewModelNav) {
    // A null action means there is nothing pending, so the call does nothing.
    if (navigationAction != null) {
        when (navigationAction) {
            is NavActionRoute -> navigationAction.navigate(
                navController = navController,
                resetNavigate = viewModelNav::resetNavigate
            )
            is NavAction.NavigateIntent -> {
                try {
                    activity.startActivity(navigationAction.intent, navigationAction.options)
                } catch (e: Exception) {
                    // The failure is logged with the intent's data URI and not rethrown, so the
                    // reset below still runs.
                    Logger.e(e) { "Failed to startActivity for intent (${navigationAction.intent.data})" }
                }
                // The reset runs whether or not the Activity started, so a failed intent is not
                // attempted again on the next call.
                viewModelNav.resetNavigate(navigationAction)
            }
            is NavAction.PopAndNavigateIntent -> {
                // Pop off the back stack then launch the intent
                navController.popBackStack()
                try {
                    activity.startActivity(navigationAction.intent, navigationAction.options)
                } catch (e: Exception) {
                    Logger.e(e) { "Failed to startActivity for intent (${navigationAction.intent.data})" }
                }
                // The reset runs here even after a failed launch, and the pop above has already
                // happened.
                viewModelNav.resetNavigate(navigationAction)
            }
        }
    }
}
