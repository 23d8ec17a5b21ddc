/*
 * Supplies the KeyModule's class-name string as a Dagger Factory. The factory has no state, so
 * create always returns one shared instance held in InstanceHolder, which Java builds on first
 * access. Both get and provide pass the module's result through a null check that fails if the
 * module returns null.
 */
package org.valnoria.justserve.ux.favorites.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteProjectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteProjectsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteProjectsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteProjectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteProjectsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
