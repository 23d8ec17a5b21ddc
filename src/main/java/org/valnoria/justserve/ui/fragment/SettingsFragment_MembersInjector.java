/*
 * Fills the four dependency fields of a SettingsFragment from stored providers. injectMembers
 * calls get() on each provider and assigns the results in order to bus, prefs, internalIntents and
 * httpLoggingInterceptor. The static inject methods set one field each, using a provider given as
 * an argument.
 */
package org.valnoria.justserve.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.prefs.Prefs;

import pocketbus.Bus;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<InternalIntents> internalIntentsProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public SettingsFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<Prefs> prefsProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // The asserts are checked only when assertions are enabled. Without them a null provider is
    // kept and fails on its first get().
    assert busProvider != null;
    this.busProvider = busProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;
    assert httpLoggingInterceptorProvider != null;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<Bus> busProvider,
      Provider<Prefs> prefsProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new SettingsFragment_MembersInjector(
        busProvider, prefsProvider, internalIntentsProvider, httpLoggingInterceptorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.prefs = prefsProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
    // Each injectMembers call overwrites all four fields with whatever the providers return at
    // that moment.
    instance.httpLoggingInterceptor = httpLoggingInterceptorProvider.get();
  }

  /**
   * The static setters use the provider passed in, not a stored one. A null instance throws
   * NullPointerException at the field write.
   */
  public static void injectBus(SettingsFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectPrefs(SettingsFragment instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectInternalIntents(
      SettingsFragment instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }

  public static void injectHttpLoggingInterceptor(
      SettingsFragment instance, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    instance.httpLoggingInterceptor = httpLoggingInterceptorProvider.get();
  }
}
