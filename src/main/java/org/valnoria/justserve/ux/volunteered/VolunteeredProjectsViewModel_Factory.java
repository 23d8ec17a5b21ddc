/*
 * Builds VolunteeredProjectsViewModel instances for the Dagger graph from four providers: the
 * network utility, the account manager, the project repository and the notification manager. The
 * constructor just keeps the providers. Every get() call asks each provider for a value and passes
 * them to newInstance, so each call yields a new view model, and any sharing of dependencies
 * depends on the providers themselves. create() is a static equivalent of the constructor, and
 * newInstance skips providers entirely when the caller already has the dependencies.
 */
package org.valnoria.justserve.ux.volunteered;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.repository.ProjectRepository;
import org.valnoria.justserve.notification.JSNotificationManager;
import org.valnoria.mobile.network.NetworkUtil;

public final class VolunteeredProjectsViewModel_Factory implements Factory<VolunteeredProjectsViewModel> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<JSNotificationManager> jsNotificationManagerProvider;

  public VolunteeredProjectsViewModel_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<JSNotificationManager> jsNotificationManagerProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.jsNotificationManagerProvider = jsNotificationManagerProvider;
  }

  @Override
  public VolunteeredProjectsViewModel get() {
    // Argument order must match the view model's constructor: network, account, repository,
    // notifications.
    return newInstance(networkUtilProvider.get(), accountManagerProvider.get(), projectRepositoryProvider.get(), jsNotificationManagerProvider.get());
  }

  public static VolunteeredProjectsViewModel_Factory create(
      Provider<NetworkUtil> networkUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<JSNotificationManager> jsNotificationManagerProvider) {
    return new VolunteeredProjectsViewModel_Factory(networkUtilProvider, accountManagerProvider, projectRepositoryProvider, jsNotificationManagerProvider);
  }

  /**
   * No null checks are made here; whatever values arrive go straight to the constructor.
   */
  public static VolunteeredProjectsViewModel newInstance(NetworkUtil networkUtil,
      AccountManager accountManager, ProjectRepository projectRepository,
      JSNotificationManager jsNotificationManager) {
    return new VolunteeredProjectsViewModel(networkUtil, accountManager, projectRepository, jsNotificationManager);
  }
}
