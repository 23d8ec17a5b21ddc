/*
 * Provides a shared SignInRoute instance whose route string "signIn" is passed unchanged to
 * SimpleNavComposeRoute.
 */
package org.valnoria.justserve.ux.auth.signin;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class SignInRoute extends SimpleNavComposeRoute {
  public static final SignInRoute INSTANCE = new SignInRoute("signIn");

  public SignInRoute(String route) {
    super(route);
  }
}
