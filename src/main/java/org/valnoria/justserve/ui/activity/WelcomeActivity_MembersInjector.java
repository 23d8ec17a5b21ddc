/*
 * Fills the prefs and internalIntents fields of a WelcomeActivity from the two providers it holds.
 * injectMembers sets both fields. Each static inject method sets one field from a provider passed
 * in.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.prefs.Prefs;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<InternalIntents> internalIntentsProvider;

  public WelcomeActivity_MembersInjector(
      Provider<Prefs> prefsProvider,
      Provider<InternalIntents> internalIntentsProvider) {
    // These null checks only run when Java assertions are enabled. Otherwise a null provider fails
    // later, on first get.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<Prefs> prefsProvider,
      Provider<InternalIntents> internalIntentsProvider) {
    return new WelcomeActivity_MembersInjector(prefsProvider, internalIntentsProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null instance is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two activities share a value depends on the
    // provider's binding.
    instance.prefs = prefsProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
  }

  public static void injectPrefs(WelcomeActivity instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectInternalIntents(
      WelcomeActivity instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }
}
