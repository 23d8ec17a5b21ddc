/*
 * Provides one shared SimpleNavComposeRoute whose route string is "projectTabs".
 */
package org.valnoria.justserve.ux.project.home;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class ProjectTabsRoute extends SimpleNavComposeRoute {
    public static final ProjectTabsRoute INSTANCE = new ProjectTabsRoute("projectTabs");

    public ProjectTabsRoute(String str) {
        super(str);
    }
}
