/*
 * Declares the method Dagger uses to fill the injected members of a
 * ProjectEditUserFiltersActivity.
 */
package org.valnoria.justserve.ux.project.search.filters;

public interface ProjectEditUserFiltersActivity_GeneratedInjector {
  void injectProjectEditUserFiltersActivity(ProjectEditUserFiltersActivity projectEditUserFiltersActivity);
}
