/*
 * Supplies the view model's key string as a Dagger factory: get() and the static provide() both
 * delegate to KeyModule.provide with a null check, and create() returns one shared instance held
 * in a lazily loaded holder class.
 */
package org.valnoria.justserve.ux.upcomingprojects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpcomingProjectsListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingProjectsListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpcomingProjectsListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpcomingProjectsListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingProjectsListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
