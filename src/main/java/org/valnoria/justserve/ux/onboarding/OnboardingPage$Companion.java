/*
 * An empty holder type; OnboardingPage exposes a single instance of it as its Companion field.
 */
package org.valnoria.justserve.ux.onboarding;

public final class OnboardingPage$Companion {
}
