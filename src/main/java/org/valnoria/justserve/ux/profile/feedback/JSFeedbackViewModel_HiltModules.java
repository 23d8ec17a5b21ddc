/*
 * Registers JSFeedbackViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * fully qualified class name to the key set, and BindsModule maps that same name to the view
 * model, bound as ViewModel. The two strings must be identical, or the view model is listed but
 * cannot be found in the map.
 */
package org.valnoria.justserve.ux.profile.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JSFeedbackViewModel_HiltModules {
  private JSFeedbackViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.profile.feedback.JSFeedbackViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.profile.feedback.JSFeedbackViewModel")
    public abstract ViewModel binds(JSFeedbackViewModel vm);
  }
}
