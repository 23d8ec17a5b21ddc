/*
 * Builds a ThemeManager from a SettingsRepository. get() takes the repository from its provider on
 * each call and hands it to newInstance, which calls the ThemeManager constructor. create wraps
 * the provider in a new factory.
 */
package org.valnoria.justserve.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.SettingsRepository;

public final class ThemeManager_Factory implements Factory<ThemeManager> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ThemeManager_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ThemeManager get() {
    // No instance is cached, so each call yields a distinct ThemeManager.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ThemeManager_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ThemeManager_Factory(settingsRepositoryProvider);
  }

  public static ThemeManager newInstance(SettingsRepository settingsRepository) {
    return new ThemeManager(settingsRepository);
  }
}
