/*
 * Forwards a nav bar navigation request to whatever ViewModelNavBarNavigator the given State
 * holds.
 */
package org.valnoria.mobile.ui.compose.navigation

import android.content.Context
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import org.valnoria.justserve.ux.MainViewModel
import org.valnoria.mobile.navigation.ViewModelNavBarNavigator

fun navigateNavBar(
    activity: Context,
    navController: NavHostController,
    model: MainViewModel,
    navBarNavigator: State<ViewModelNavBarNavigator?>,
) {
    // The State is read at call time; when it holds null, nothing happens and the caller gets no
    // signal.
    navBarNavigator.value?.navigate(activity, navController, model)
}
