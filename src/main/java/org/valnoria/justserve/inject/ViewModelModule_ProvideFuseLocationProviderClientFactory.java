/*
 * Supplies a FusedLocationProviderClient to the dependency graph through
 * ViewModelModule.provideFuseLocationProviderClient. Unlike the AppModule factories, its input is
 * a Context from contextProvider rather than an Application. Each get resolves the Context again
 * and routes through the static method of the same name. Preconditions.checkNotNullFromProvides
 * there makes a null result throw instead of being injected.
 */
package org.valnoria.justserve.inject;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideFuseLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final ViewModelModule module;

  private final Provider<Context> contextProvider;

  public ViewModelModule_ProvideFuseLocationProviderClientFactory(ViewModelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // No result is cached, so each call asks the module again.
    return provideFuseLocationProviderClient(module, contextProvider.get());
  }

  public static ViewModelModule_ProvideFuseLocationProviderClientFactory create(
      ViewModelModule module, Provider<Context> contextProvider) {
    return new ViewModelModule_ProvideFuseLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFuseLocationProviderClient(ViewModelModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuseLocationProviderClient(context));
  }
}
