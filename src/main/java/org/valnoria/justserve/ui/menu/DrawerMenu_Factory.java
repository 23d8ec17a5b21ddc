/*
 * Dagger factory that builds a DrawerMenu from two providers. Each get() makes a new instance and
 * asks both providers for their values at that moment; this class keeps no instance between calls.
 */
package org.valnoria.justserve.ui.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.prefs.Prefs;

public final class DrawerMenu_Factory implements Factory<DrawerMenu> {
  private final Provider<InternalIntents> internalIntentsProvider;

  private final Provider<Prefs> prefsProvider;

  public DrawerMenu_Factory(
      Provider<InternalIntents> internalIntentsProvider, Provider<Prefs> prefsProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // shows up later, in get().
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DrawerMenu get() {
    return new DrawerMenu(internalIntentsProvider.get(), prefsProvider.get());
  }

  public static Factory<DrawerMenu> create(
      Provider<InternalIntents> internalIntentsProvider, Provider<Prefs> prefsProvider) {
    return new DrawerMenu_Factory(internalIntentsProvider, prefsProvider);
  }
}
