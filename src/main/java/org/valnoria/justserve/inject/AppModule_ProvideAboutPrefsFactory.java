/*
 * Supplies AboutPrefs to the dependency graph by handing the Application from its provider to
 * AppModule.provideAboutPrefs. get resolves the Application on every call and defers to the static
 * provideAboutPrefs. There Preconditions.checkNotNullFromProvides turns a null module result into
 * an exception instead of injecting null.
 */
package org.valnoria.justserve.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.about.prefs.AboutPrefs;

public final class AppModule_ProvideAboutPrefsFactory implements Factory<AboutPrefs> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAboutPrefsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutPrefs get() {
    return provideAboutPrefs(module, applicationProvider.get());
  }

  public static AppModule_ProvideAboutPrefsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAboutPrefsFactory(module, applicationProvider);
  }

  public static AboutPrefs provideAboutPrefs(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutPrefs(application));
  }
}
