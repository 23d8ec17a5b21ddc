/*
 * Builds FavoriteProjectsViewModel instances from three providers stored at construction. create
 * wraps the providers in a new factory. Each get call asks every provider for a value and passes
 * the values through newInstance in constructor order. Callers that already hold concrete
 * dependencies can call newInstance directly.
 */
package org.valnoria.justserve.ux.favorites.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.repository.ProjectRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class FavoriteProjectsViewModel_Factory implements Factory<FavoriteProjectsViewModel> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ProjectRepository> projectsRepositoryProvider;

  public FavoriteProjectsViewModel_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProjectRepository> projectsRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public FavoriteProjectsViewModel get() {
    // Nothing is cached here, so whether repeated calls share a NetworkUtil, AccountManager or
    // repository depends on how each provider is scoped.
    return newInstance(networkUtilProvider.get(), accountManagerProvider.get(), projectsRepositoryProvider.get());
  }

  public static FavoriteProjectsViewModel_Factory create(Provider<NetworkUtil> networkUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProjectRepository> projectsRepositoryProvider) {
    return new FavoriteProjectsViewModel_Factory(networkUtilProvider, accountManagerProvider, projectsRepositoryProvider);
  }

  /**
   * Argument order must match the FavoriteProjectsViewModel constructor: network utility, then
   * account manager, then repository.
   */
  public static FavoriteProjectsViewModel newInstance(NetworkUtil networkUtil,
      AccountManager accountManager, ProjectRepository projectsRepository) {
    return new FavoriteProjectsViewModel(networkUtil, accountManager, projectsRepository);
  }
}
