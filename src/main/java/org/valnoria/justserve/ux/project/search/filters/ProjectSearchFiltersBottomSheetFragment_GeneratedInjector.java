/*
 * Declares the hook Dagger uses to inject the dependencies of a
 * ProjectSearchFiltersBottomSheetFragment instance.
 */
package org.valnoria.justserve.ux.project.search.filters;

public interface ProjectSearchFiltersBottomSheetFragment_GeneratedInjector {
  void injectProjectSearchFiltersBottomSheetFragment(
      ProjectSearchFiltersBottomSheetFragment projectSearchFiltersBottomSheetFragment);
}
