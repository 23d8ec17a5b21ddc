/*
 * Defines the forgot-password navigation destination, whose route string and argument list both
 * declare one optional email argument.
 */
package org.valnoria.justserve.ux.auth.recovery

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import org.valnoria.mobile.navigation.RouteUtil
import org.valnoria.mobile.navigation.asNavRoute
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

object ForgotPasswordRoute : NavComposeRoute() {

    // Optional "email" query argument
    override val routeDefinition = "forgotPassword?${RouteUtil.defineOptionalArgs("email")}".asNavRoute()

    override fun getArguments(): List<NamedNavArgument> = listOf(
        navArgument("email") {
            type = NavType.StringType
            // Nullable lets a caller navigate without an email, and the name here must match the
            // one given to defineOptionalArgs in the route definition.
            nullable = true
        },
    )
}
