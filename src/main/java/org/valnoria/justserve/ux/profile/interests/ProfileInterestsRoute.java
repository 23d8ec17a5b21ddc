/*
 * Names a navigation route with the fixed route string "profileInterests", exposed as one shared
 * instance, INSTANCE.
 */
package org.valnoria.justserve.ux.profile.interests;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class ProfileInterestsRoute extends SimpleNavComposeRoute {
    public static final ProfileInterestsRoute INSTANCE = new ProfileInterestsRoute("profileInterests");

    public ProfileInterestsRoute(String route) {
        super(route);
    }
}
