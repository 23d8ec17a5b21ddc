/*
 * Declares the one hook a component uses to inject a ProfileFragment's members.
 */
package org.valnoria.justserve.ux.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
