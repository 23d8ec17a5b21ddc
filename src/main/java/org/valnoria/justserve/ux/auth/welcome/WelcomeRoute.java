/*
 * Provides a shared WelcomeRoute instance whose route string "welcome" is handed unchanged to
 * SimpleNavComposeRoute.
 */
package org.valnoria.justserve.ux.auth.welcome;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class WelcomeRoute extends SimpleNavComposeRoute {
  public static final WelcomeRoute INSTANCE = new WelcomeRoute("welcome");

  public WelcomeRoute(String route) {
    super(route);
  }
}
