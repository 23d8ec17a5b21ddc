/*
 * Defines a navigation route for the "verifyVolunteer" destination and exposes one shared static
 * instance of it.
 */
package org.valnoria.justserve.ux.project.volunteer.verify;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class VerifyVolunteerRoute extends SimpleNavComposeRoute {

    public static final VerifyVolunteerRoute INSTANCE = new VerifyVolunteerRoute("verifyVolunteer");

    public VerifyVolunteerRoute(String route) {
        super(route);
    }
}
