/*
 * Creates ContactOptionsRepository objects for Dagger from three Providers: user local and remote
 * data sources and the account manager. get() resolves each provider at call time and hands the
 * values, in constructor order, to newInstance.
 */
package org.valnoria.justserve.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource;
import org.valnoria.justserve.model.datasource.user.UserRemoteDataSource;

public final class ContactOptionsRepository_Factory implements Factory<ContactOptionsRepository> {
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Keeps the providers without asking them for values.
   */
  public ContactOptionsRepository_Factory(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * A fresh repository is built on each call; this factory caches no instance.
   */
  @Override
  public ContactOptionsRepository get() {
    return newInstance(userLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get(), accountManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor; resolution still waits for get().
   */
  public static ContactOptionsRepository_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ContactOptionsRepository_Factory(userLocalDataSourceProvider, userRemoteDataSourceProvider, accountManagerProvider);
  }

  /**
   * Direct construction path that bypasses the providers for callers that already hold ready
   * values.
   */
  public static ContactOptionsRepository newInstance(UserLocalDataSource userLocalDataSource,
      UserRemoteDataSource userRemoteDataSource, AccountManager accountManager) {
    return new ContactOptionsRepository(userLocalDataSource, userRemoteDataSource, accountManager);
  }
}
