/*
 * Fills the four dependency fields of a ProfileFragment from providers held since construction. A
 * caller builds one instance through create or the constructor, then calls injectMembers on each
 * fragment. That method asks every provider for a value and hands it to the matching static
 * setter, which writes the fragment's field directly. The static setters can also be called alone
 * to set a single field without going through the providers.
 */
package org.valnoria.justserve.ux.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.InternalIntents;
import org.valnoria.justserve.model.repository.DevSettingsRepository;
import org.valnoria.justserve.model.repository.SettingsRepository;
import org.valnoria.justserve.ui.ThemeManager;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<InternalIntents> internalIntentsProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public ProfileFragment_MembersInjector(Provider<InternalIntents> internalIntentsProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.internalIntentsProvider = internalIntentsProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<InternalIntents> internalIntentsProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new ProfileFragment_MembersInjector(internalIntentsProvider, devSettingsRepositoryProvider, settingsRepositoryProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each get runs on every injectMembers call, so injecting two fragments queries each provider
    // twice. The fields are written in this fixed order, so a provider that throws leaves the
    // later fields unset.
    injectInternalIntents(instance, internalIntentsProvider.get());
    injectDevSettingsRepository(instance, devSettingsRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  public static void injectInternalIntents(ProfileFragment instance,
      InternalIntents internalIntents) {
    // Assigns the package-visible field directly, with no null check on the value, so a null from
    // a provider is stored as is.
    instance.internalIntents = internalIntents;
  }

  public static void injectDevSettingsRepository(ProfileFragment instance,
      DevSettingsRepository devSettingsRepository) {
    instance.devSettingsRepository = devSettingsRepository;
  }

  public static void injectSettingsRepository(ProfileFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectThemeManager(ProfileFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
