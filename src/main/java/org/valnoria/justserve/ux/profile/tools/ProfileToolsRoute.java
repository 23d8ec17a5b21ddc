/*
 * Names a navigation route with the fixed route string "profileTools", exposed as one shared
 * instance, INSTANCE.
 */
package org.valnoria.justserve.ux.profile.tools;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class ProfileToolsRoute extends SimpleNavComposeRoute {
    public static final ProfileToolsRoute INSTANCE = new ProfileToolsRoute("profileTools");

    public ProfileToolsRoute(String route) {
        super(route);
    }
}
