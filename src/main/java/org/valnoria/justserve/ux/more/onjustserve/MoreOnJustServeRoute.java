/*
 * Provides a shared MoreOnJustServeRoute instance, registered with SimpleNavComposeRoute under the
 * fixed route string "moreOnJustServe".
 */
package org.valnoria.justserve.ux.more.onjustserve;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class MoreOnJustServeRoute extends SimpleNavComposeRoute {
  public static final MoreOnJustServeRoute INSTANCE = new MoreOnJustServeRoute("moreOnJustServe");

  public MoreOnJustServeRoute(String route) {
    super(route);
  }
}
