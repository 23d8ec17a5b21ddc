/*
 * Registers ProjectSearchViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map keyed by the class name, and KeyModule adds that same name to a key set.
 */
package org.valnoria.justserve.ux.project.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectSearchViewModel_HiltModules {
  private ProjectSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string from KeyModule.provide exactly, because both entries
     * describe the same view model.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.project.search.ProjectSearchViewModel")
    public abstract ViewModel binds(ProjectSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one class-name key per registered view model to a multibound set of strings.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.project.search.ProjectSearchViewModel";
    }
  }
}
