/*
 * Hands out the EditAccountViewModel key string through one shared factory; get calls provide,
 * which throws if KeyModule.provide returns null.
 */
package org.valnoria.justserve.ux.profile.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access through create, so the single instance is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final EditAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
