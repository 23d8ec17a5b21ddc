/*
 * Registers ProjectSearchFiltersViewModel with Hilt's view-model lookup. BindsModule maps the
 * class-name string to the instance, and KeyModule contributes that same string to a key set.
 */
package org.valnoria.justserve.ux.project.search.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectSearchFiltersViewModel_HiltModules {
  private ProjectSearchFiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay identical to the value KeyModule.provide returns, since both
     * identify this view model.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.project.search.filters.ProjectSearchFiltersViewModel")
    public abstract ViewModel binds(ProjectSearchFiltersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one key to a multibound set of strings, so each view model registered this way
     * adds one entry.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.project.search.filters.ProjectSearchFiltersViewModel";
    }
  }
}
