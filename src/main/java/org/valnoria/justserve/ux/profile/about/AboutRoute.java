/*
 * Declares the about screen's route, a SimpleNavComposeRoute on the base "about", with a shared
 * INSTANCE.
 */
package org.valnoria.justserve.ux.profile.about;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class AboutRoute extends SimpleNavComposeRoute {

    public static final AboutRoute INSTANCE = new AboutRoute("about");

    public AboutRoute(String routeBase) {
        super(routeBase);
    }

}
