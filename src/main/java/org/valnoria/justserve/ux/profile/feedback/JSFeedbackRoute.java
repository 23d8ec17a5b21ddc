/*
 * Names a navigation route with the fixed route string "feedback", exposed as one shared instance,
 * INSTANCE.
 */
package org.valnoria.justserve.ux.profile.feedback;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class JSFeedbackRoute extends SimpleNavComposeRoute {
    public static final JSFeedbackRoute INSTANCE = new JSFeedbackRoute("feedback");

    public JSFeedbackRoute(String route) {
        super(route);
    }
}
