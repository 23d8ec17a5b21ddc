/*
 * Supplies an InputMethodManager to the dependency graph through
 * AppModule.provideInputMethodManager, called with the Application from its provider. Each get
 * resolves the Application again and passes through the static provideInputMethodManager. That
 * method's Preconditions.checkNotNullFromProvides turns a null module result into an exception.
 */
package org.valnoria.justserve.inject;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideInputMethodManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideInputMethodManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideInputMethodManagerFactory(module, applicationProvider);
  }

  /**
   * Callable directly when the Application is already available.
   */
  public static InputMethodManager provideInputMethodManager(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(application));
  }
}
