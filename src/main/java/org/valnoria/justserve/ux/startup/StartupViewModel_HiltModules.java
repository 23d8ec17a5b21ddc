/*
 * Registers StartupViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the injected instance into a string-keyed ViewModel map, and KeyModule adds the same key
 * string to a set.
 */
package org.valnoria.justserve.ux.startup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StartupViewModel_HiltModules {
  private StartupViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must equal the string KeyModule returns exactly, or the map entry and the key set
     * disagree.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.startup.StartupViewModel")
    public abstract ViewModel binds(StartupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.startup.StartupViewModel";
    }
  }
}
