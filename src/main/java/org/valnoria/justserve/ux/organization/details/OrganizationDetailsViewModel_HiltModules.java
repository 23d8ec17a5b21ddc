/*
 * Registers OrganizationDetailsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the view model in a ViewModel map under its fully qualified class name.
 * KeyModule adds the identical name to a string key set, so both entries refer to the same class.
 */
package org.valnoria.justserve.ux.organization.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrganizationDetailsViewModel_HiltModules {
  private OrganizationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap

    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel")
    public abstract ViewModel binds(OrganizationDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel";
    }
  }
}
