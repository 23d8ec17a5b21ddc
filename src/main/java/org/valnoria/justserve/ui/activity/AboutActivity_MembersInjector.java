/*
 * Sets AboutActivity.prefs from a Dagger provider. injectMembers rejects a null activity, then
 * writes one Prefs taken from the provider; injectPrefs makes the same write without that check.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.prefs.Prefs;

/**
 * A {@link MembersInjector} implementation for {@link AboutActivity}.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<Prefs> prefsProvider;

  /**
   * The assert is checked only when Java assertions are enabled.
   */
  public AboutActivity_MembersInjector(Provider<Prefs> prefsProvider) {
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<Prefs> prefsProvider) {
    return new AboutActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
  }

  public static void injectPrefs(AboutActivity instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
