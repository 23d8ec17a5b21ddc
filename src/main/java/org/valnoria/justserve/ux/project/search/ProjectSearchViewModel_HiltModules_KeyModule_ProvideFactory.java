/*
 * Supplies the ProjectSearchViewModel key string to Dagger. Both get() and the static provide()
 * return KeyModule.provide() after a non-null check, and create() returns one shared factory
 * instance.
 */
package org.valnoria.justserve.ux.project.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ProjectSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first touches it, relying
   * on Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ProjectSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
