/*
 * Declares one method that takes a ProjectDetailsFragment and injects its dependencies.
 */
package org.valnoria.justserve.ux.project.details;

public interface ProjectDetailsFragment_GeneratedInjector {
  void injectProjectDetailsFragment(ProjectDetailsFragment projectDetailsFragment);
}
