package org.valnoria.justserve.ux.upcomingprojects;

/**
 * Generated entry point injection code for {@link UpcomingProjectsListingFragment}.
 */
public interface UpcomingProjectsListingFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectUpcomingProjectsListingFragment(UpcomingProjectsListingFragment upcomingProjectsListingFragment);
}
