/*
 * Fills the bus and prefs fields of an existing LocationUtil from two providers. It can set both
 * at once through injectMembers or one at a time through the static helpers. Each call asks its
 * provider again, so whatever the provider returns at that moment is what gets stored.
 */
package org.valnoria.justserve.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.prefs.Prefs;

import pocketbus.Bus;

public final class LocationUtil_MembersInjector implements MembersInjector<LocationUtil> {
  private final Provider<Bus> busProvider;

  private final Provider<Prefs> prefsProvider;

  public LocationUtil_MembersInjector(
      Provider<Bus> busProvider, Provider<Prefs> prefsProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LocationUtil> create(
      Provider<Bus> busProvider, Provider<Prefs> prefsProvider) {
    return new LocationUtil_MembersInjector(busProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LocationUtil instance) {
    // A null instance fails immediately with an explicit message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers write the field without checking the instance for
   * null.
   */
  public static void injectBus(LocationUtil instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectPrefs(LocationUtil instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
