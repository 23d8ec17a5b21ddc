/*
 * Supplies the String from RegisterViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface; get and provide both reach that call, and create returns one shared factory.
 */
package org.valnoria.justserve.ux.auth.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provided name is null, because a provides method may not return null.
    return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so INSTANCE is built on the first create call and concurrent
   * first callers all receive that one object.
   */
  private static final class InstanceHolder {
    private static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
