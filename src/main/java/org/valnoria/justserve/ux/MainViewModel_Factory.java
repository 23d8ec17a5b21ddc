/*
 * Builds a MainViewModel from a ProjectRepository and an AccountManager. get() reads both
 * providers on each call, repository first, and passes the values to newInstance, which calls the
 * view model's constructor. create is a static wrapper around the factory constructor.
 */
package org.valnoria.justserve.ux;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.repository.ProjectRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public MainViewModel_Factory(Provider<ProjectRepository> projectRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // No instance is kept here, so each call yields a separate MainViewModel that shares only what
    // the providers themselves reuse.
    return newInstance(projectRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MainViewModel_Factory(projectRepositoryProvider, accountManagerProvider);
  }

  public static MainViewModel newInstance(ProjectRepository projectRepository,
      AccountManager accountManager) {
    return new MainViewModel(projectRepository, accountManager);
  }
}
