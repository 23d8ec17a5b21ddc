/*
 * Fills the themeManager and internalIntents fields of a StartupActivity. injectMembers fetches
 * one value from each provider and passes it to the matching static setter, the theme manager
 * first and the internal intents second. The setters can also be called on their own with
 * instances the caller already holds.
 */
package org.valnoria.justserve.ux.startup;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.InternalIntents;
import org.valnoria.justserve.ui.ThemeManager;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<InternalIntents> internalIntentsProvider;

  public StartupActivity_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<InternalIntents> internalIntentsProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.internalIntentsProvider = internalIntentsProvider;
  }

  public static MembersInjector<StartupActivity> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<InternalIntents> internalIntentsProvider) {
    return new StartupActivity_MembersInjector(themeManagerProvider, internalIntentsProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // The theme manager is set before the internal intents. Each setter writes only its own field,
    // so a failing provider here leaves internalIntents unset.
    injectThemeManager(instance, themeManagerProvider.get());
    injectInternalIntents(instance, internalIntentsProvider.get());
  }

  public static void injectThemeManager(StartupActivity instance, ThemeManager themeManager) {
    // These are direct field writes, so themeManager and internalIntents must be visible from this
    // package, not private.
    instance.themeManager = themeManager;
  }

  public static void injectInternalIntents(StartupActivity instance,
      InternalIntents internalIntents) {
    instance.internalIntents = internalIntents;
  }
}
