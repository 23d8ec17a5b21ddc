/*
 * Names a navigation route with the fixed route string "acknowledgements", exposed as one shared
 * instance, INSTANCE, built through the parent constructor.
 */
package org.valnoria.justserve.ux.profile.acknowledgements;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class AcknowledgementsRoute extends SimpleNavComposeRoute {
    public static final AcknowledgementsRoute INSTANCE = new AcknowledgementsRoute("acknowledgements");

    public AcknowledgementsRoute(String route) {
        super(route);
    }
}
