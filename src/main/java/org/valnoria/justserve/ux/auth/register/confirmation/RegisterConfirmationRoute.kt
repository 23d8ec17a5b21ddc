/*
 * Defines the navigation route for the registration confirmation screen, which takes one string
 * argument named email.
 */
package org.valnoria.justserve.ux.auth.register.confirmation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import org.valnoria.mobile.navigation.NavRoute
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

internal object RegisterConfirmationRoute : NavComposeRoute() {
    override val routeDefinition: NavRoute =
        NavRoute("registerConfirmation?" + arrayOf("email").joinToString("&") { "$it={$it}" })

    override val arguments: List<NamedNavArgument> =
        listOf(navArgument("email") { type = NavType.StringType })
}
