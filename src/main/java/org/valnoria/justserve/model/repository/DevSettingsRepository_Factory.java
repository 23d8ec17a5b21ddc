/*
 * Creates DevSettingsRepository objects for Dagger from two preference data source Providers. It
 * resolves both on every get() and passes them through newInstance to the constructor, dev
 * preferences first and internal preferences second.
 */
package org.valnoria.justserve.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.datastore.DevPreferencesDataSource;
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource;

public final class DevSettingsRepository_Factory implements Factory<DevSettingsRepository> {
  private final Provider<DevPreferencesDataSource> devPreferencesDataSourceProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  /**
   * Stores the two providers; neither is queried here.
   */
  public DevSettingsRepository_Factory(
      Provider<DevPreferencesDataSource> devPreferencesDataSourceProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    this.devPreferencesDataSourceProvider = devPreferencesDataSourceProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
  }

  /**
   * No caching happens here, so two calls yield two distinct repositories.
   */
  @Override
  public DevSettingsRepository get() {
    return newInstance(devPreferencesDataSourceProvider.get(), internalPreferencesDataSourceProvider.get());
  }

  /**
   * Static wrapper that forwards both providers to the constructor unchanged.
   */
  public static DevSettingsRepository_Factory create(
      Provider<DevPreferencesDataSource> devPreferencesDataSourceProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    return new DevSettingsRepository_Factory(devPreferencesDataSourceProvider, internalPreferencesDataSourceProvider);
  }

  /**
   * Builds the repository from ready values. The two parameters have different types, so swapping
   * them fails to compile instead of mixing them up.
   */
  public static DevSettingsRepository newInstance(
      DevPreferencesDataSource devPreferencesDataSource,
      InternalPreferencesDataSource internalPreferencesDataSource) {
    return new DevSettingsRepository(devPreferencesDataSource, internalPreferencesDataSource);
  }
}
