/*
 * Registers OAuthViewModel in two multibindings keyed by its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel bindings under that string key, and
 * KeyModule adds the same string to a key set.
 */
package org.valnoria.justserve.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OAuthViewModel_HiltModules {
  private OAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ui.viewmodel.OAuthViewModel")
    public abstract ViewModel binds(OAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule, since both name the same class and have to
      // change together.
      return "org.valnoria.justserve.ui.viewmodel.OAuthViewModel";
    }
  }
}
