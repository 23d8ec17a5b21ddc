/*
 * Registers FavoriteProjectsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule places the view model in a ViewModel map under its fully qualified class name.
 * KeyModule adds that same name to a string key set. Both modules use an identical string, so the
 * map entry and the key-set entry name the same class.
 */
package org.valnoria.justserve.ux.favorites.projects;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteProjectsViewModel_HiltModules {
  private FavoriteProjectsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap

    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel")
    public abstract ViewModel binds(FavoriteProjectsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel";
    }
  }
}
