/*
 * Registers EditAccountViewModel with Hilt's view model lookup, using the class's full name as the
 * key in two places: a ViewModel map binding and a key set entry.
 */
package org.valnoria.justserve.ux.profile.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAccountViewModel_HiltModules {
  private EditAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under that string key; a mismatch with the string KeyModule returns
     * would leave the two entries out of step.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.profile.account.EditAccountViewModel")
    public abstract ViewModel binds(EditAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.profile.account.EditAccountViewModel";
    }
  }
}
