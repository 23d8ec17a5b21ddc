/*
 * Names a navigation route with the fixed route string "profileAvailability", exposed as one
 * shared instance, INSTANCE, built through the parent constructor.
 */
package org.valnoria.justserve.ux.profile.availabiity;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class ProfileAvailabilityRoute extends SimpleNavComposeRoute {
    public static final ProfileAvailabilityRoute INSTANCE = new ProfileAvailabilityRoute("profileAvailability");

    public ProfileAvailabilityRoute(String route) {
        super(route);
    }
}
