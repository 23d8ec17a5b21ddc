/*
 * Hands the ProjectSearchFiltersViewModel key string to Dagger. get() and the static provide()
 * both return KeyModule.provide() after a non-null check, and create() always returns the same
 * factory instance.
 */
package org.valnoria.justserve.ux.project.search.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(ProjectSearchFiltersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built lazily when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ProjectSearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
