/*
 * Registers ActivationViewModel with Hilt's view-model lookup. KeyModule contributes the class's
 * fully qualified name to a string set, and BindsModule adds a map entry under that same name that
 * exposes ActivationViewModel as a ViewModel. Both modules have private constructors and hold only
 * static or abstract declarations.
 */
package org.valnoria.justserve.ux.auth.activation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivationViewModel_HiltModules {
  private ActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character.
      return "org.valnoria.justserve.ux.auth.activation.ActivationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.auth.activation.ActivationViewModel")
    public abstract ViewModel binds(ActivationViewModel viewModel);
  }
}
