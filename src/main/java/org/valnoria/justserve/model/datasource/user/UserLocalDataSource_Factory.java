/*
 * Builds UserLocalDataSource objects for a Dagger graph. The constructor stores a provider of
 * MainDatabaseWrapper; each get() call resolves that provider and hands the wrapper to
 * newInstance, which calls the data source constructor.
 */
package org.valnoria.justserve.model.datasource.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.db.MainDatabaseWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLocalDataSource_Factory implements Factory<UserLocalDataSource> {
  private final Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider;

  public UserLocalDataSource_Factory(Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    this.mainDatabaseWrapperProvider = mainDatabaseWrapperProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The provider is asked on every call and nothing is cached here, so whether data sources
    // share one wrapper depends on how that provider is scoped.
    return newInstance(mainDatabaseWrapperProvider.get());
  }

  public static UserLocalDataSource_Factory create(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    return new UserLocalDataSource_Factory(mainDatabaseWrapperProvider);
  }

  public static UserLocalDataSource newInstance(MainDatabaseWrapper mainDatabaseWrapper) {
    return new UserLocalDataSource(mainDatabaseWrapper);
  }
}
