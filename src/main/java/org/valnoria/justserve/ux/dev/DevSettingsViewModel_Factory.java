/*
 * Creates DevSettingsViewModel instances from providers for the settings repository, the account
 * manager and the remote configuration. The create method only stores the three providers. Each
 * get call pulls one value from each provider and hands them to newInstance, which calls the
 * constructor directly.
 */
package org.valnoria.justserve.ux.dev;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.repository.DevSettingsRepository;

public final class DevSettingsViewModel_Factory implements Factory<DevSettingsViewModel> {
  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public DevSettingsViewModel_Factory(
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DevSettingsViewModel get() {
    // Every call returns a new ViewModel. Whether the three dependencies are shared between calls
    // is decided by the providers, not here.
    return newInstance(devSettingsRepositoryProvider.get(), accountManagerProvider.get(), remoteConfigProvider.get());
  }

  public static DevSettingsViewModel_Factory create(
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new DevSettingsViewModel_Factory(devSettingsRepositoryProvider, accountManagerProvider, remoteConfigProvider);
  }

  /**
   * The argument order matches the constructor, so reordering the constructor's parameters means
   * changing this call and get together.
   */
  public static DevSettingsViewModel newInstance(DevSettingsRepository devSettingsRepository,
      AccountManager accountManager, RemoteConfig remoteConfig) {
    return new DevSettingsViewModel(devSettingsRepository, accountManager, remoteConfig);
  }
}
