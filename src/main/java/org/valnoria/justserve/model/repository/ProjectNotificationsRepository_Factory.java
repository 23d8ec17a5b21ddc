/*
 * Creates ProjectNotificationsRepository objects for Dagger from three Providers: the upcoming
 * event notification data source, the user local data source and the account manager. Each get()
 * resolves them at that moment and forwards them through newInstance to the repository constructor
 * in that order.
 */
package org.valnoria.justserve.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.datasource.notification.UpcomingEventNotificationDataSource;
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource;

public final class ProjectNotificationsRepository_Factory implements Factory<ProjectNotificationsRepository> {
  private final Provider<UpcomingEventNotificationDataSource> upcomingEventNotificationDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Only keeps references to the providers; no dependency is requested until get().
   */
  public ProjectNotificationsRepository_Factory(
      Provider<UpcomingEventNotificationDataSource> upcomingEventNotificationDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.upcomingEventNotificationDataSourceProvider = upcomingEventNotificationDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Returns a new repository per call, since this factory caches nothing.
   */
  @Override
  public ProjectNotificationsRepository get() {
    return newInstance(upcomingEventNotificationDataSourceProvider.get(), userLocalDataSourceProvider.get(), accountManagerProvider.get());
  }

  /**
   * Static wrapper that forwards the three providers to the constructor unchanged.
   */
  public static ProjectNotificationsRepository_Factory create(
      Provider<UpcomingEventNotificationDataSource> upcomingEventNotificationDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ProjectNotificationsRepository_Factory(upcomingEventNotificationDataSourceProvider, userLocalDataSourceProvider, accountManagerProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies, in the same order as
   * get().
   */
  public static ProjectNotificationsRepository newInstance(
      UpcomingEventNotificationDataSource upcomingEventNotificationDataSource,
      UserLocalDataSource userLocalDataSource, AccountManager accountManager) {
    return new ProjectNotificationsRepository(upcomingEventNotificationDataSource, userLocalDataSource, accountManager);
  }
}
