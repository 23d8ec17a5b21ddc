/*
 * Supplies a WindowManager to the dependency graph by calling AppModule.provideWindowManager with
 * the Application from applicationProvider. get resolves the Application on every call and
 * delegates to the static provideWindowManager. Preconditions.checkNotNullFromProvides there
 * throws if the module returns null.
 */
package org.valnoria.justserve.inject;

import android.app.Application;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideWindowManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowManager get() {
    return provideWindowManager(module, applicationProvider.get());
  }

  /**
   * Only stores its arguments.
   */
  public static AppModule_ProvideWindowManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideWindowManagerFactory(module, applicationProvider);
  }

  public static WindowManager provideWindowManager(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWindowManager(application));
  }
}
