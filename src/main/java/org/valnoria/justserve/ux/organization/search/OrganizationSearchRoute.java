/*
 * Defines the organization search navigation route as a SimpleNavComposeRoute with the base
 * "organizationsSearch", shared through the INSTANCE field.
 */
package org.valnoria.justserve.ux.organization.search;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class OrganizationSearchRoute extends SimpleNavComposeRoute {

    public static final OrganizationSearchRoute INSTANCE = new OrganizationSearchRoute("organizationsSearch");

    public OrganizationSearchRoute(String routeBase) {
        super(routeBase);
    }

}
