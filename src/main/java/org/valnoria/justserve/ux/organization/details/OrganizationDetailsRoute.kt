/*
 * Defines navigation to an organization's detail screen: a path pattern with an organizationId
 * placeholder, its string argument, and a builder for concrete paths.
 */
package org.valnoria.justserve.ux.organization.details

import androidx.navigation.NavType
import androidx.navigation.navArgument
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute
import org.valnoria.mobile.ui.compose.navigation.asNavRoute
import org.valnoria.mobile.ui.compose.navigation.asNavRoutePattern

object OrganizationDetailsRoute : NavComposeRoute() {

    override val routeDefinition = "organizationDetails/{organizationId}".asNavRoutePattern()

    override val arguments
        get() = listOf(
            navArgument("organizationId") { type = NavType.StringType },
        )

    /**
     * For example, createRoute("42") builds the path organizationDetails/42.
     */
    fun createRoute(organizationId: String) = "organizationDetails/$organizationId".asNavRoute()
}
