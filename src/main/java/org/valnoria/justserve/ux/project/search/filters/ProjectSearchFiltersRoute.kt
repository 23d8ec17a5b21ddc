/*
 * Defines the navigation route for the project search filters destination, which takes one
 * optional searchMode argument, and builds concrete route strings to navigate there.
 */
package org.valnoria.justserve.ux.project.search.filters

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

object ProjectSearchFiltersRoute : NavComposeRoute() {

    private const val SEARCH_MODE = "searchMode"

    /**
     * Evaluates to projectSearchFilters?searchMode={searchMode}, and the placeholder must match
     * the navArgument key.
     */
    override val routeDefinition = "projectSearchFilters?" + arrayOf(SEARCH_MODE).joinToString("&") { "$it={$it}" }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(SEARCH_MODE) {
                type = NavType.StringType
                // Nullable, so the route still matches when createRoute omits the argument;
                // createRoute(null) yields just "projectSearchFilters?".
                nullable = true
            }
        )

    // Only arguments with a value are added to the route
    fun createRoute(searchMode: SearchMode?): String = "projectSearchFilters?" +
        mapOf(SEARCH_MODE to searchMode)
            .filterValues { it != null }
            .entries
            .joinToString("&") { "${it.key}=${it.value}" }
}
