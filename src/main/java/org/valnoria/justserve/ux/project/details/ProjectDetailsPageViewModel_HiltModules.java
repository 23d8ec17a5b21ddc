/*
 * Registers ProjectDetailsPageViewModel with Hilt's view-model lookup in two parts. BindsModule
 * binds the instance into a map of ViewModel keyed by its fully qualified class name, and
 * KeyModule contributes that same name to a set of keys.
 */
package org.valnoria.justserve.ux.project.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectDetailsPageViewModel_HiltModules {
  private ProjectDetailsPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel")
    public abstract ViewModel binds(ProjectDetailsPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on BindsModule.binds exactly, or the key set and the
      // map no longer agree and the view model cannot be found.
      return "org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel";
    }
  }
}
