/*
 * Registers AuthViewModel with Hilt's view-model lookup in two parts. KeyModule adds the class's
 * fully qualified name to a string set, and BindsModule adds a map entry under that same name that
 * exposes AuthViewModel as a ViewModel. The two strings must stay identical so that the key and
 * the map entry pair up.
 */
package org.valnoria.justserve.ux.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.auth.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel viewModel);
  }
}
