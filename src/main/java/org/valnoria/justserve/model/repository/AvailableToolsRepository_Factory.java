/*
 * Creates AvailableToolsRepository objects for Dagger from four Providers kept since construction:
 * user local and remote data sources, the account manager and device preferences. Each get() asks
 * every provider for a value at that moment. It passes the four values, in constructor order, to
 * newInstance, which calls the repository constructor directly.
 */
package org.valnoria.justserve.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource;
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource;
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource;

public final class AvailableToolsRepository_Factory implements Factory<AvailableToolsRepository> {
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public AvailableToolsRepository_Factory(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.devicePreferenceDataSourceProvider = devicePreferenceDataSourceProvider;
  }

  /**
   * Every call builds a new repository. The providers are queried again each time, so the
   * repository receives whatever each one returns on that call.
   */
  @Override
  public AvailableToolsRepository get() {
    return newInstance(userLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get(), accountManagerProvider.get(), devicePreferenceDataSourceProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them.
   */
  public static AvailableToolsRepository_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider) {
    return new AvailableToolsRepository_Factory(userLocalDataSourceProvider, userRemoteDataSourceProvider, accountManagerProvider, devicePreferenceDataSourceProvider);
  }

  /**
   * Constructs the repository from already resolved values, so callers holding concrete
   * dependencies can skip the providers.
   */
  public static AvailableToolsRepository newInstance(UserLocalDataSource userLocalDataSource,
      UserRemoteDataSource userRemoteDataSource, AccountManager accountManager,
      DevicePreferenceDataSource devicePreferenceDataSource) {
    return new AvailableToolsRepository(userLocalDataSource, userRemoteDataSource, accountManager, devicePreferenceDataSource);
  }
}
