/*
 * Declares the method through which Hilt injects a SelectVolunteerEventFragment.
 */
package org.valnoria.justserve.ux.project.volunteer;

public interface SelectVolunteerEventFragment_GeneratedInjector {
  void injectSelectVolunteerEventFragment(SelectVolunteerEventFragment selectVolunteerEventFragment);
}
