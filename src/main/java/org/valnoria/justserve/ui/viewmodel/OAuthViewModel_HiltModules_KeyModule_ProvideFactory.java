/*
 * Supplies the key string from OAuthViewModel_HiltModules.KeyModule through a Factory. The holder
 * class creates one shared instance lazily on the first create(). provide() checks that the
 * module's return value is not null before handing it out.
 */
package org.valnoria.justserve.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OAuthViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
