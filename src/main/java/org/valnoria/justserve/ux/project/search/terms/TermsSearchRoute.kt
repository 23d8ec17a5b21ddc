/*
 * Defines the navigation route for the terms search screen with three optional arguments. The
 * route template, the createRoute builder and the typed argument list in getArguments all use the
 * same key constants. A route built from a search mode and two flags can therefore be parsed back
 * by the navigation host.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.mobile.navigation.NavRoute
import org.valnoria.mobile.navigation.NavRouteDefinition
import org.valnoria.mobile.navigation.RouteUtil
import org.valnoria.mobile.navigation.asNavRoute
import org.valnoria.mobile.navigation.asNavRouteDefinition
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

object TermsSearchRoute : NavComposeRoute() {

    /**
     * These keys are shared by the template, createRoute and getArguments, so renaming one here
     * keeps all three in step.
     */
    private const val SEARCH_MODE = "searchMode"
    private const val IS_KEY_WORD = "isKeyWord"
    private const val SHOULD_UPDATE_SEARCH = "shouldUpdateSearch"

    override val routeDefinition: NavRouteDefinition =
        "searchTerms?${RouteUtil.defineOptionalArgs(SEARCH_MODE, IS_KEY_WORD, SHOULD_UPDATE_SEARCH)}".asNavRouteDefinition()

    // Null-valued arguments are left out of the route
    fun createRoute(searchMode: SearchMode, isKeyWord: Boolean, shouldUpdateSearch: Boolean): NavRoute =
        "searchTerms?${
            RouteUtil.optionalArgs(
                mapOf(
                    SEARCH_MODE to searchMode,
                    IS_KEY_WORD to isKeyWord,
                    SHOULD_UPDATE_SEARCH to shouldUpdateSearch,
                )
            )
        }".asNavRoute()

    /**
     * Each type must match the value createRoute puts under the same key: the search mode is an
     * enum of SearchMode and the two flags are booleans.
     */
    override fun getArguments(): List<NamedNavArgument> = listOf(
        navArgument(SEARCH_MODE) { type = NavType.EnumType(SearchMode::class.java) },
        navArgument(IS_KEY_WORD) { type = NavType.BoolType },
        navArgument(SHOULD_UPDATE_SEARCH) { type = NavType.BoolType },
    )
}
