/*
 * Provides one shared SimpleNavComposeRoute whose route string is "selectVolunteerEvent".
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class SelectVolunteerEventRoute extends SimpleNavComposeRoute {
    public static final SelectVolunteerEventRoute INSTANCE = new SelectVolunteerEventRoute("selectVolunteerEvent");

    /**
     * The constructor is public and passes its string straight to the superclass.
     */
    public SelectVolunteerEventRoute(String str) {
        super(str);
    }
}
