/*
 * Registers RegisterViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * instance into a map keyed by a string, and KeyModule adds a string to a set of known keys. Both
 * literals are the same fully qualified class name, which ties the map entry to its key-set entry.
 */
package org.valnoria.justserve.ux.auth.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap

    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.auth.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.auth.register.RegisterViewModel";
    }
  }
}
