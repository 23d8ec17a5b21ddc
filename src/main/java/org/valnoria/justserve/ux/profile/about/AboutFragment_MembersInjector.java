/*
 * Sets an AboutFragment's two dependency fields, external intents and about preferences, from
 * providers captured at construction. injectMembers reads each provider once per call and passes
 * the value to the matching static setter.
 */
package org.valnoria.justserve.ux.profile.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.ExternalIntents;
import org.valnoria.mobile.about.prefs.AboutPrefs;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<AboutPrefs> aboutPrefsProvider;

  public AboutFragment_MembersInjector(Provider<ExternalIntents> externalIntentsProvider,
      Provider<AboutPrefs> aboutPrefsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
    this.aboutPrefsProvider = aboutPrefsProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ExternalIntents> externalIntentsProvider, Provider<AboutPrefs> aboutPrefsProvider) {
    return new AboutFragment_MembersInjector(externalIntentsProvider, aboutPrefsProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // External intents are set before the preferences, so if the first provider throws, the
    // preferences field stays unset.
    injectExternalIntents(instance, externalIntentsProvider.get());
    injectAboutPrefs(instance, aboutPrefsProvider.get());
  }

  public static void injectExternalIntents(AboutFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }

  public static void injectAboutPrefs(AboutFragment instance, AboutPrefs aboutPrefs) {
    // Assigns the package-visible field directly, with no null check.
    instance.aboutPrefs = aboutPrefs;
  }
}
