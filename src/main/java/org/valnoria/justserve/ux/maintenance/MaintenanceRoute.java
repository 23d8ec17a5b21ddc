/*
 * Provides a shared MaintenanceRoute instance whose route string "maintenance" is passed unchanged
 * to SimpleNavComposeRoute.
 */
package org.valnoria.justserve.ux.maintenance;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class MaintenanceRoute extends SimpleNavComposeRoute {
  public static final MaintenanceRoute INSTANCE = new MaintenanceRoute("maintenance");

  public MaintenanceRoute(String route) {
    super(route);
  }
}
