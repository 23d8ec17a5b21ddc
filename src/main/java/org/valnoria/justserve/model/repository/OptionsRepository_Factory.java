/*
 * Creates OptionsRepository objects for Dagger from four Providers: local and remote options data
 * sources plus device and internal preference sources. Each get() resolves all four. It passes
 * them through newInstance to the repository constructor in that order, content data sources
 * before preference sources.
 */
package org.valnoria.justserve.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.datasource.content.OptionsLocalDataSource;
import org.valnoria.justserve.model.datasource.content.OptionsRemoteDataSource;
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource;
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource;

/**
 * Holds one provider per repository constructor parameter, in parameter order.
 */
public final class OptionsRepository_Factory implements Factory<OptionsRepository> {
  private final Provider<OptionsLocalDataSource> optionsLocalDataSourceProvider;

  private final Provider<OptionsRemoteDataSource> optionsRemoteDataSourceProvider;

  private final Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  /**
   * Only stores providers; nothing is requested from them here.
   */
  public OptionsRepository_Factory(
      Provider<OptionsLocalDataSource> optionsLocalDataSourceProvider,
      Provider<OptionsRemoteDataSource> optionsRemoteDataSourceProvider,
      Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    this.optionsLocalDataSourceProvider = optionsLocalDataSourceProvider;
    this.optionsRemoteDataSourceProvider = optionsRemoteDataSourceProvider;
    this.devicePreferenceDataSourceProvider = devicePreferenceDataSourceProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
  }

  /**
   * Produces a new repository per call, using whatever each provider returns at that moment.
   */
  @Override
  public OptionsRepository get() {
    return newInstance(optionsLocalDataSourceProvider.get(), optionsRemoteDataSourceProvider.get(), devicePreferenceDataSourceProvider.get(), internalPreferencesDataSourceProvider.get());
  }

  /**
   * Static wrapper that forwards the four providers to the constructor unchanged.
   */
  public static OptionsRepository_Factory create(
      Provider<OptionsLocalDataSource> optionsLocalDataSourceProvider,
      Provider<OptionsRemoteDataSource> optionsRemoteDataSourceProvider,
      Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    return new OptionsRepository_Factory(optionsLocalDataSourceProvider, optionsRemoteDataSourceProvider, devicePreferenceDataSourceProvider, internalPreferencesDataSourceProvider);
  }

  /**
   * Direct construction from ready values. All four parameters have distinct types, so passing the
   * two preference sources in the wrong order fails to compile rather than silently mixing them.
   */
  public static OptionsRepository newInstance(OptionsLocalDataSource optionsLocalDataSource,
      OptionsRemoteDataSource optionsRemoteDataSource,
      DevicePreferenceDataSource devicePreferenceDataSource,
      InternalPreferencesDataSource internalPreferencesDataSource) {
    return new OptionsRepository(optionsLocalDataSource, optionsRemoteDataSource, devicePreferenceDataSource, internalPreferencesDataSource);
  }
}
