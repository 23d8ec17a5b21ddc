/*
 * Provides a shared OnboardingConfirmationRoute instance, registered with SimpleNavComposeRoute
 * under the fixed route string "onboardingConfirmation".
 */
package org.valnoria.justserve.ux.onboarding.confirmation;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class OnboardingConfirmationRoute extends SimpleNavComposeRoute {
  public static final OnboardingConfirmationRoute INSTANCE = new OnboardingConfirmationRoute("onboardingConfirmation");

  public OnboardingConfirmationRoute(String route) {
    super(route);
  }
}
