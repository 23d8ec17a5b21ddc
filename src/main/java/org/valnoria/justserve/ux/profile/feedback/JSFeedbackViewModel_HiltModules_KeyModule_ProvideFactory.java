/*
 * Supplies the JSFeedbackViewModel key string through the Factory interface. create() returns one
 * shared instance held in InstanceHolder, which the JVM initialises on first use. provide()
 * rejects a null key with an exception from checkNotNullFromProvides.
 */
package org.valnoria.justserve.ux.profile.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JSFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JSFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JSFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JSFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JSFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
