/*
 * Supplies a DisplayManager to the dependency graph by calling AppModule.provideDisplayManager
 * with the Application from its provider. Each get fetches the Application anew and passes through
 * the static provideDisplayManager. That method wraps the module call in
 * Preconditions.checkNotNullFromProvides, so a null result throws instead of being injected.
 */
package org.valnoria.justserve.inject;

import android.app.Application;
import android.hardware.display.DisplayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDisplayManagerFactory implements Factory<DisplayManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDisplayManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DisplayManager get() {
    return provideDisplayManager(module, applicationProvider.get());
  }

  /**
   * Stores the module and provider only; resolution waits for get.
   */
  public static AppModule_ProvideDisplayManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDisplayManagerFactory(module, applicationProvider);
  }

  public static DisplayManager provideDisplayManager(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayManager(application));
  }
}
