/*
 * Supplies a ConnectivityManager to the dependency graph from
 * AppModule.provideConnectivityManager, fed the Application that applicationProvider yields. get
 * asks the provider again on every call and routes through the static provideConnectivityManager.
 * Preconditions.checkNotNullFromProvides there stops a null return from reaching an injection
 * site.
 */
package org.valnoria.justserve.inject;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideConnectivityManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideConnectivityManagerFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance when the Application is already at hand.
   */
  public static ConnectivityManager provideConnectivityManager(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(application));
  }
}
