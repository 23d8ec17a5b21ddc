/*
 * Sets BaseFragment's bus and externalIntents fields from their providers. injectMembers sets both
 * at once, and the static helpers set one field at a time. Each call takes a fresh value from
 * get(), so whether instances are shared depends on how each provider is scoped.
 */
package org.valnoria.justserve.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ExternalIntents;

import pocketbus.Bus;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Bus> busProvider;
  private final Provider<ExternalIntents> externalIntentsProvider;

  public BaseFragment_MembersInjector(
      Provider<Bus> busProvider, Provider<ExternalIntents> externalIntentsProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails only
    // at its first get().
    assert busProvider != null;
    this.busProvider = busProvider;
    assert externalIntentsProvider != null;
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Bus> busProvider, Provider<ExternalIntents> externalIntentsProvider) {
    return new BaseFragment_MembersInjector(busProvider, externalIntentsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null instance fails at once with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.externalIntents = externalIntentsProvider.get();
  }

  public static void injectBus(BaseFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectExternalIntents(
      BaseFragment instance, Provider<ExternalIntents> externalIntentsProvider) {
    instance.externalIntents = externalIntentsProvider.get();
  }
}
