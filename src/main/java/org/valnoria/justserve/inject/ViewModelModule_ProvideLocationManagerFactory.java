/*
 * Supplies a LocationManager to the dependency graph by passing a Context from contextProvider to
 * ViewModelModule.provideLocationManager. Every get resolves the Context anew and defers to the
 * static provideLocationManager. That method wraps the module call in
 * Preconditions.checkNotNullFromProvides, so a null result throws.
 */
package org.valnoria.justserve.inject;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final ViewModelModule module;

  private final Provider<Context> contextProvider;

  public ViewModelModule_ProvideLocationManagerFactory(ViewModelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  /**
   * Stores the module and provider only; nothing runs until get.
   */
  public static ViewModelModule_ProvideLocationManagerFactory create(ViewModelModule module,
      Provider<Context> contextProvider) {
    return new ViewModelModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(ViewModelModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
