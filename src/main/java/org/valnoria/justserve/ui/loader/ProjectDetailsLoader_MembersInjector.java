/*
 * Supplies the searchService field of a ProjectDetailsLoader. The stored provider is asked once
 * per injectMembers call, and its result is written into the instance. The static
 * injectSearchService does the same for a given provider but does not check the instance for null.
 */
package org.valnoria.justserve.ui.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.webservice.project.ProjectService;

public final class ProjectDetailsLoader_MembersInjector implements MembersInjector<ProjectDetailsLoader> {
  private final Provider<ProjectService> searchServiceProvider;

  public ProjectDetailsLoader_MembersInjector(Provider<ProjectService> searchServiceProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later at
    // get().
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<ProjectDetailsLoader> create(
      Provider<ProjectService> searchServiceProvider) {
    return new ProjectDetailsLoader_MembersInjector(searchServiceProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsLoader instance) {
    // A null instance fails here with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = searchServiceProvider.get();
  }

  public static void injectSearchService(
      ProjectDetailsLoader instance, Provider<ProjectService> searchServiceProvider) {
    instance.searchService = searchServiceProvider.get();
  }
}
