/*
 * Supplies the SearchTermsViewModel key string to Dagger. get() and the static provide() both
 * return KeyModule.provide() after a non-null check, and create() returns one shared factory.
 */
package org.valnoria.justserve.ux.project.search.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so no null key enters the set.
    return Preconditions.checkNotNullFromProvides(SearchTermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created lazily, the first time create() loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SearchTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
