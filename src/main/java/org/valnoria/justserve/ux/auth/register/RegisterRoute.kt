/*
 * Defines the registration navigation destination, declaring one optional email query argument in
 * both the route string and the argument list.
 */
package org.valnoria.justserve.ux.auth.register

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import org.valnoria.mobile.navigation.RouteUtil
import org.valnoria.mobile.navigation.asNavRoute
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

object RegisterRoute : NavComposeRoute() {

    // Optional "email" query argument
    override val routeDefinition = "register?${RouteUtil.defineOptionalArgs("email")}".asNavRoute()

    override fun getArguments(): List<NamedNavArgument> = listOf(
        navArgument("email") {
            type = NavType.StringType
            // Nullable lets the route open with no email; this argument's name must match the one
            // passed to defineOptionalArgs above, or the value is not delivered.
            nullable = true
        },
    )
}
