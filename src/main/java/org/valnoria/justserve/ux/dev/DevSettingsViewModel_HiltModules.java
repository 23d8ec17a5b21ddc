/*
 * Registers DevSettingsViewModel with Hilt's ViewModel lookup in two parts. BindsModule binds the
 * instance into a map under a string key, and KeyModule contributes a string to the key set. Both
 * use the same fully qualified class name, which keeps the map entry and the key-set entry in
 * step.
 */
package org.valnoria.justserve.ux.dev;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DevSettingsViewModel_HiltModules {
  private DevSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap

    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.dev.DevSettingsViewModel")
    public abstract ViewModel binds(DevSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.dev.DevSettingsViewModel";
    }
  }
}
