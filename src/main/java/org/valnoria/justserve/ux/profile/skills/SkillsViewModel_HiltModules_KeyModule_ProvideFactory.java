/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always hands back the one
 * stateless instance kept in a lazily loaded holder class.
 */
package org.valnoria.justserve.ux.profile.skills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so neither provide nor
    // get ever yields null.
    return Preconditions.checkNotNullFromProvides(SkillsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create first touches it, relying on class
   * initialisation for thread-safe one-time setup.
   */
  private static final class InstanceHolder {
    private static final SkillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkillsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
