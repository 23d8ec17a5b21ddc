/*
 * Supplies the FavoriteOrganizationsViewModel key string through one shared, stateless factory
 * instance.
 */
package org.valnoria.justserve.ux.favorites.organizations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteOrganizationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteOrganizationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, which creates the single instance lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module method returns null instead of passing null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(FavoriteOrganizationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteOrganizationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteOrganizationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
