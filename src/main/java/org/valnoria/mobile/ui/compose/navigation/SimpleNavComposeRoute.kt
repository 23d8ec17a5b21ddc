/*
 * Base for routes with no arguments: the route string is fixed when the route is built, arguments
 * are always empty, deep links default to empty, and createRoute returns the string unchanged.
 */
package org.valnoria.mobile.ui.compose.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

abstract class SimpleNavComposeRoute(
    final override val routeDefinition: String
): NavComposeRoute() {

    final override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Creates an NavCompose-compatible navigation route.
     */
    fun createRoute(): String = routeDefinition
}
