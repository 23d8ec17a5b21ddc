/*
 * Builds ProjectSearchViewModel instances for Dagger. The factory keeps one Provider for each of
 * the seven constructor dependencies. Each get() call asks every provider for a value and passes
 * the results to newInstance, which calls the constructor. create() wraps a set of providers into
 * a new factory. newInstance lets a caller that already holds the dependencies build the view
 * model without any provider.
 */
package org.valnoria.justserve.ux.project.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.data.search.SearchValidator;
import org.valnoria.justserve.model.repository.ProjectRepository;
import org.valnoria.justserve.model.repository.SearchRepository;
import org.valnoria.justserve.util.LocationUtil;
import org.valnoria.justserve.util.PagingUtil;
import org.valnoria.mobile.network.NetworkUtil;

public final class ProjectSearchViewModel_Factory implements Factory<ProjectSearchViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are fetched only when a view model is
   * built. All seven fields are set once in the constructor and never reassigned.
   */
  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<SearchValidator> searchValidatorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PagingUtil> pagingUtilProvider;

  public ProjectSearchViewModel_Factory(Provider<ProjectRepository> projectRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<LocationUtil> locationUtilProvider,
      Provider<SearchValidator> searchValidatorProvider,
      Provider<AccountManager> accountManagerProvider, Provider<PagingUtil> pagingUtilProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.searchValidatorProvider = searchValidatorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.pagingUtilProvider = pagingUtilProvider;
  }

  @Override
  public ProjectSearchViewModel get() {
    // Each call builds a new view model and reads every provider once. Arguments follow the
    // constructor's parameter order, so a change to the constructor means updating this call,
    // create and newInstance together.
    return newInstance(projectRepositoryProvider.get(), searchRepositoryProvider.get(), networkUtilProvider.get(), locationUtilProvider.get(), searchValidatorProvider.get(), accountManagerProvider.get(), pagingUtilProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does no checks, so a null provider only shows up when
   * get() runs.
   */
  public static ProjectSearchViewModel_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<LocationUtil> locationUtilProvider,
      Provider<SearchValidator> searchValidatorProvider,
      Provider<AccountManager> accountManagerProvider, Provider<PagingUtil> pagingUtilProvider) {
    return new ProjectSearchViewModel_Factory(projectRepositoryProvider, searchRepositoryProvider, networkUtilProvider, locationUtilProvider, searchValidatorProvider, accountManagerProvider, pagingUtilProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without touching any provider. get()
   * delegates here so construction lives in one place.
   */
  public static ProjectSearchViewModel newInstance(ProjectRepository projectRepository,
      SearchRepository searchRepository, NetworkUtil networkUtil, LocationUtil locationUtil,
      SearchValidator searchValidator, AccountManager accountManager, PagingUtil pagingUtil) {
    return new ProjectSearchViewModel(projectRepository, searchRepository, networkUtil, locationUtil, searchValidator, accountManager, pagingUtil);
  }
}
