/*
 * Creates EditAccountRepository objects for Dagger using four Providers kept in fields: user local
 * and remote data sources, the account manager and device preferences. Calling get() resolves all
 * four at that moment. It forwards them to newInstance, which invokes the repository constructor
 * in the same argument order.
 */
package org.valnoria.justserve.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource;
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource;
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource;

public final class EditAccountRepository_Factory implements Factory<EditAccountRepository> {
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider;

  /**
   * The constructor only stores providers, so building the factory resolves no dependency.
   */
  public EditAccountRepository_Factory(Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.devicePreferenceDataSourceProvider = devicePreferenceDataSourceProvider;
  }

  /**
   * Each call builds a separate repository from the values the providers return at that call.
   */
  @Override
  public EditAccountRepository get() {
    return newInstance(userLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get(), accountManagerProvider.get(), devicePreferenceDataSourceProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor with the same four providers.
   */
  public static EditAccountRepository_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider) {
    return new EditAccountRepository_Factory(userLocalDataSourceProvider, userRemoteDataSourceProvider, accountManagerProvider, devicePreferenceDataSourceProvider);
  }

  /**
   * Lets callers holding concrete dependencies construct the repository without going through any
   * provider.
   */
  public static EditAccountRepository newInstance(UserLocalDataSource userLocalDataSource,
      UserRemoteDataSource userRemoteDataSource, AccountManager accountManager,
      DevicePreferenceDataSource devicePreferenceDataSource) {
    return new EditAccountRepository(userLocalDataSource, userRemoteDataSource, accountManager, devicePreferenceDataSource);
  }
}
