/*
 * Registers VolunteeredProjectsViewModel with Hilt. BindsModule binds it into the ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes that same name to the key
 * set.
 */
package org.valnoria.justserve.ux.volunteered;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VolunteeredProjectsViewModel_HiltModules {
  private VolunteeredProjectsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the string KeyModule.provide returns must stay equal.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap

    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel")
    public abstract ViewModel binds(VolunteeredProjectsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel";    }
  }
}
