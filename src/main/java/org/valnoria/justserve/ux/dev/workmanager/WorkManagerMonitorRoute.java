/*
 * Provides a shared WorkManagerMonitorRoute instance, registered with SimpleNavComposeRoute under
 * the fixed route string "workManagerMonitor".
 */
package org.valnoria.justserve.ux.dev.workmanager;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class WorkManagerMonitorRoute extends SimpleNavComposeRoute {
  public static final WorkManagerMonitorRoute INSTANCE = new WorkManagerMonitorRoute("workManagerMonitor");

  public WorkManagerMonitorRoute(String route) {
    super(route);
  }
}
