/*
 * Supplies the DevSettingsViewModel key string through a single shared factory instance.
 */
package org.valnoria.justserve.ux.dev;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the one instance is created lazily without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(DevSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
