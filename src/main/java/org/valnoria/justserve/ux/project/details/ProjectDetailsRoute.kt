/*
 * Defines the project details navigation route: a pattern with a {projectId} placeholder, a
 * builder that fills that placeholder, and the argument list that declares projectId as a string.
 * The pattern and createRoute must share the "projectDetails/" prefix so that built routes match
 * the pattern.
 */
package org.valnoria.justserve.ux.project.details

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import org.valnoria.mobile.navigation.NavRoute
import org.valnoria.mobile.navigation.NavRouteDefinition
import org.valnoria.mobile.navigation.asNavRoute
import org.valnoria.mobile.navigation.asNavRouteDefinition
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

object ProjectDetailsRoute : NavComposeRoute() {
    private const val projectIdArg = "projectId"
    override val routeDefinition: NavRouteDefinition = buildString {
        append("projectDetails/")
        append("{projectId}")
    }.asNavRouteDefinition()
    /**
     * For example, createRoute("42") gives "projectDetails/42", which matches the pattern with
     * projectId = "42".
     */
    fun createRoute(projectId: String): NavRoute = "projectDetails/$projectId".asNavRoute()
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(projectIdArg) { type = NavType.StringType })
}
