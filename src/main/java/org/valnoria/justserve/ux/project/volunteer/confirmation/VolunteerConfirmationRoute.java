/*
 * Provides one shared SimpleNavComposeRoute whose route string is "volunteerConfirmation".
 */
package org.valnoria.justserve.ux.project.volunteer.confirmation;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class VolunteerConfirmationRoute extends SimpleNavComposeRoute {
    public static final VolunteerConfirmationRoute INSTANCE = new VolunteerConfirmationRoute("volunteerConfirmation");

    /**
     * The constructor is public and passes its string straight to the superclass.
     */
    public VolunteerConfirmationRoute(String str) {
        super(str);
    }
}
