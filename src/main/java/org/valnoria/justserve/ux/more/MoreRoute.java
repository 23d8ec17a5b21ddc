/*
 * Provides a shared MoreRoute instance whose route string "more" is passed unchanged to
 * SimpleNavComposeRoute.
 */
package org.valnoria.justserve.ux.more;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class MoreRoute extends SimpleNavComposeRoute {
  public static final MoreRoute INSTANCE = new MoreRoute("more");

  public MoreRoute(String route) {
    super(route);
  }
}
