/*
 * Declares the profile screen's route, a SimpleNavComposeRoute on the base "profile", with a
 * shared INSTANCE.
 */
package org.valnoria.justserve.ux.profile;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class ProfileRoute extends SimpleNavComposeRoute {

    public static final ProfileRoute INSTANCE = new ProfileRoute("profile");

    public ProfileRoute(String routeBase) {
        super(routeBase);
    }

}
