/*
 * Provides a shared RemoteConfigValuesRoute instance, registered with SimpleNavComposeRoute under
 * the fixed route string "remoteConfigValues".
 */
package org.valnoria.justserve.ux.dev.remoteconfig;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class RemoteConfigValuesRoute extends SimpleNavComposeRoute {
  public static final RemoteConfigValuesRoute INSTANCE = new RemoteConfigValuesRoute("remoteConfigValues");

  public RemoteConfigValuesRoute(String route) {
    super(route);
  }
}
