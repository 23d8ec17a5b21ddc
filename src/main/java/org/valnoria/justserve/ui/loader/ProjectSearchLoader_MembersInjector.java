/*
 * Supplies the searchService field of a ProjectSearchLoader. injectMembers asks the stored
 * provider for a value on each call and assigns it. The static injectSearchService sets the same
 * field from a provider passed in, with no null check on the instance.
 */
package org.valnoria.justserve.ui.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.webservice.project.ProjectService;

public final class ProjectSearchLoader_MembersInjector implements MembersInjector<ProjectSearchLoader> {
  private final Provider<ProjectService> searchServiceProvider;

  public ProjectSearchLoader_MembersInjector(Provider<ProjectService> searchServiceProvider) {
    // Runs only when Java assertions are enabled; a null provider otherwise fails at its first
    // get().
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<ProjectSearchLoader> create(
      Provider<ProjectService> searchServiceProvider) {
    return new ProjectSearchLoader_MembersInjector(searchServiceProvider);
  }

  @Override
  public void injectMembers(ProjectSearchLoader instance) {
    // Fails fast with a descriptive message when given a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = searchServiceProvider.get();
  }

  public static void injectSearchService(
      ProjectSearchLoader instance, Provider<ProjectService> searchServiceProvider) {
    instance.searchService = searchServiceProvider.get();
  }
}
