/*
 * Declares the navigation route for a report-concern screen, which carries seven project and
 * organization values as named arguments. The same key constants feed both routeDefinition and the
 * pairs built in createRoute. Because of this, a key must be added to both lists to be declared
 * and also filled in.
 */
package org.valnoria.justserve.ux.reportconcern

import androidx.navigation.NamedNavArgument
import org.valnoria.mobile.ui.compose.navigation.NavComposeRoute

object ReportConcernRoute : NavComposeRoute() {
    const val PROJECT_TITLE = "PROJECT_TITLE"
    const val PROJECT_DESCRIPTION = "PROJECT_DESCRIPTION"
    const val PROJECT_URL = "PROJECT_URL"
    const val PROJECT_ID = "PROJECT_ID"
    const val ORGANIZATION_NAME = "ORGANIZATION_NAME"
    const val ORGANIZATION_URL = "ORGANIZATION_URL"
    const val ORGANIZATION_ID = "ORGANIZATION_ID"

    /**
     * The key order here matches the pair order in createRoute. Keep the two lists in step when
     * adding or removing a key.
     */
    override val routeDefinition: String = buildStandardRouteDefinition(
        PROJECT_TITLE,
        PROJECT_DESCRIPTION,
        PROJECT_URL,
        PROJECT_ID,
        ORGANIZATION_NAME,
        ORGANIZATION_URL,
        ORGANIZATION_ID
    )

    override val arguments: List<NamedNavArgument>
        get() = standardNavArguments()

    // Parameters with null values are left out of the query string
    @JvmStatic
    fun createRoute(
        projectTitle: String,
        projectDescription: String,
        projectURL: String,
        projectID: String,
        organizationName: String,
        organizationURL: String,
        organizationId: String
    ): String {
        // Each pair reuses a key constant, so the name under which a value is sent always matches
        // a parameter declared in routeDefinition.
        val params = listOf(
            (PROJECT_TITLE to projectTitle),
            (PROJECT_DESCRIPTION to projectDescription),
            (PROJECT_URL to projectURL),
            (PROJECT_ID to projectID),
            (ORGANIZATION_NAME to organizationName),
            (ORGANIZATION_URL to organizationURL),
            (ORGANIZATION_ID to organizationId)
        )
        return createRouteFromParameters(params)
    }
}
