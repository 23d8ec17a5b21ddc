/*
 * Declares the hook through which InterestsFragment receives its injected dependencies.
 */
package org.valnoria.justserve.ux.profile.interests;

public interface InterestsFragment_GeneratedInjector {
  void injectInterestsFragment(InterestsFragment interestsFragment);
}
