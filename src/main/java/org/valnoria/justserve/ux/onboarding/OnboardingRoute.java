/*
 * Provides a shared OnboardingRoute instance whose route string "onboarding" is passed unchanged
 * to SimpleNavComposeRoute.
 */
package org.valnoria.justserve.ux.onboarding;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class OnboardingRoute extends SimpleNavComposeRoute {
  public static final OnboardingRoute INSTANCE = new OnboardingRoute("onboarding");

  public OnboardingRoute(String route) {
    super(route);
  }
}
