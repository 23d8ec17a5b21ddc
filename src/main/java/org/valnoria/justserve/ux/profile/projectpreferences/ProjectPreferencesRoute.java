/*
 * Names a navigation route whose route string is "profileProjectPreferences", exposed as one
 * shared instance, INSTANCE, built through the parent constructor.
 */
package org.valnoria.justserve.ux.profile.projectpreferences;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class ProjectPreferencesRoute extends SimpleNavComposeRoute {
    public static final ProjectPreferencesRoute INSTANCE = new ProjectPreferencesRoute("profileProjectPreferences");

    public ProjectPreferencesRoute(String route) {
        super(route);
    }
}
