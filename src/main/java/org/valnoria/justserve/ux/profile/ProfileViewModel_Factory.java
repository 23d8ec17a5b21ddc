/*
 * Builds ProfileViewModel objects from six providers kept since construction. Each get call pulls
 * one value from every provider, in the order context, account manager, options, settings, user
 * and theme. It passes them to newInstance, which calls the view model constructor. create is a
 * static shorthand for the constructor, and newInstance lets callers that already hold the values
 * skip the providers.
 */
package org.valnoria.justserve.ux.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.justserve.model.repository.SettingsRepository;
import org.valnoria.justserve.model.repository.UserRepository;
import org.valnoria.justserve.ui.ThemeManager;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<OptionsRepository> optionsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public ProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // No instance is cached here: every call to get builds a new ProfileViewModel and asks each
    // provider again, so any reuse of the dependencies comes only from how each provider is bound.
    return newInstance(contextProvider.get(), accountManagerProvider.get(), optionsRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), themeManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new ProfileViewModel_Factory(contextProvider, accountManagerProvider, optionsRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider, themeManagerProvider);
  }

  /**
   * Arguments go to the ProfileViewModel constructor in this order; since all six types differ, a
   * change to that constructor's parameters shows up as a compile error here rather than as
   * swapped values.
   */
  public static ProfileViewModel newInstance(Context context, AccountManager accountManager,
      OptionsRepository optionsRepository, SettingsRepository settingsRepository,
      UserRepository userRepository, ThemeManager themeManager) {
    return new ProfileViewModel(context, accountManager, optionsRepository, settingsRepository, userRepository, themeManager);
  }
}
