/*
 * Registers SelectVolunteerViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the injected instance into a string-keyed ViewModel map, and KeyModule adds the
 * same key string to a set.
 */
package org.valnoria.justserve.ux.project.volunteer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectVolunteerViewModel_HiltModules {
  private SelectVolunteerViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must match the string KeyModule returns character for character, or the map entry
     * and the key set fall out of step.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.project.volunteer.SelectVolunteerViewModel")
    public abstract ViewModel binds(SelectVolunteerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.project.volunteer.SelectVolunteerViewModel";
    }
  }
}
