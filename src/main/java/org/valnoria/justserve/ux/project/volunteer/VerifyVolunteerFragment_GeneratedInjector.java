/*
 * Declares the method through which Hilt injects a VerifyVolunteerFragment.
 */
package org.valnoria.justserve.ux.project.volunteer;

public interface VerifyVolunteerFragment_GeneratedInjector {
  void injectVerifyVolunteerFragment(VerifyVolunteerFragment verifyVolunteerFragment);
}
