/*
 * Registers FavoriteOrganizationsViewModel with Hilt's ViewModel lookup in two parts. BindsModule
 * places the instance in a map under a string key, and KeyModule adds a string to the key set.
 * Both literals are the same fully qualified class name, which ties the map entry to its key-set
 * entry.
 */
package org.valnoria.justserve.ux.favorites.organizations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteOrganizationsViewModel_HiltModules {
  private FavoriteOrganizationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap

    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel")
    public abstract ViewModel binds(FavoriteOrganizationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel";
    }
  }
}
