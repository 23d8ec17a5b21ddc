/*
 * Registers MainViewModel under its fully qualified class name. BindsModule binds it into a
 * ViewModel map with that string key, and KeyModule adds the same string to a key set. The private
 * constructors keep these holder classes from being instantiated.
 */
package org.valnoria.justserve.ux;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value in BindsModule, since both name the same
      // class.
      return "org.valnoria.justserve.ux.MainViewModel";
    }
  }
}
