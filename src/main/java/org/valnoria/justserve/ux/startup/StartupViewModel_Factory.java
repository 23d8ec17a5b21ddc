/*
 * Builds StartupViewModel instances for Dagger from six providers: RemoteConfig, AccountManager,
 * OptionsRepository, NetworkUtil, SettingsRepository and DevSettingsRepository. get() asks each
 * provider for a value and passes them to newInstance, which forwards them to the constructor in
 * the same order. create wraps six providers in a new factory, and no instance is cached, so each
 * get() yields a new view model.
 */
package org.valnoria.justserve.ux.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.repository.DevSettingsRepository;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.justserve.model.repository.SettingsRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and get() reads all six on every
   * call.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<OptionsRepository> optionsRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  public StartupViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
  }

  @Override
  public StartupViewModel get() {
    // Providers are queried left to right, so RemoteConfig is obtained before AccountManager and
    // so on. An exception from one provider aborts construction before the later ones are asked.
    return newInstance(remoteConfigProvider.get(), accountManagerProvider.get(), optionsRepositoryProvider.get(), networkUtilProvider.get(), settingsRepositoryProvider.get(), devSettingsRepositoryProvider.get());
  }

  public static StartupViewModel_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider) {
    return new StartupViewModel_Factory(remoteConfigProvider, accountManagerProvider, optionsRepositoryProvider, networkUtilProvider, settingsRepositoryProvider, devSettingsRepositoryProvider);
  }

  /**
   * Parameter order mirrors StartupViewModel's constructor. Because the six types differ, an order
   * mismatch shows up as a compile error rather than a mis-wired argument.
   */
  public static StartupViewModel newInstance(RemoteConfig remoteConfig,
      AccountManager accountManager, OptionsRepository optionsRepository, NetworkUtil networkUtil,
      SettingsRepository settingsRepository, DevSettingsRepository devSettingsRepository) {
    return new StartupViewModel(remoteConfig, accountManager, optionsRepository, networkUtil, settingsRepository, devSettingsRepository);
  }
}
