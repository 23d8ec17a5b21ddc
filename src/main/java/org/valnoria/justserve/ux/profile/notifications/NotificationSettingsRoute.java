/*
 * Names a navigation route with the fixed route string "notificationSettings", exposed as one
 * shared instance, INSTANCE, built through the parent constructor.
 */
package org.valnoria.justserve.ux.profile.notifications;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class NotificationSettingsRoute extends SimpleNavComposeRoute {
    public static final NotificationSettingsRoute INSTANCE = new NotificationSettingsRoute("notificationSettings");

    public NotificationSettingsRoute(String route) {
        super(route);
    }
}
