/*
 * Declares one method that takes a ProjectsListingFragment and injects its dependencies.
 */
package org.valnoria.justserve.ux.project;

public interface ProjectsListingFragment_GeneratedInjector {
  void injectProjectsListingFragment(ProjectsListingFragment projectsListingFragment);
}
