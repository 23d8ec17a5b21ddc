/*
 * Registers SearchTermsViewModel with Hilt's view-model lookup. BindsModule maps the class-name
 * string to the instance, and KeyModule adds that same string to a key set.
 */
package org.valnoria.justserve.ux.project.search.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchTermsViewModel_HiltModules {
  private SearchTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must exactly match the string returned by KeyModule.provide, because both
     * entries refer to this view model.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.justserve.ux.project.search.terms.SearchTermsViewModel")
    public abstract ViewModel binds(SearchTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one class-name entry for this view model to a multibound set of strings.
     */
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.justserve.ux.project.search.terms.SearchTermsViewModel";
    }
  }
}
