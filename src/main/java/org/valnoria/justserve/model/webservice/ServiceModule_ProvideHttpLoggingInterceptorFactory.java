/*
 * Supplies the HttpLoggingInterceptor that the service factories above consume, by passing the
 * current Prefs to ServiceModule.provideHttpLoggingInterceptor. The interceptor's setup can
 * therefore depend on stored preferences.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.prefs.Prefs;

public final class ServiceModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ServiceModule module;

  private final Provider<Prefs> prefsProvider;

  public ServiceModule_ProvideHttpLoggingInterceptorFactory(ServiceModule module, Provider<Prefs> prefsProvider) {  
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override 
  public HttpLoggingInterceptor get() {  
    // Each call reads Prefs again and asks the module again. A null interceptor raises a
    // NullPointerException rather than reaching OkHttp.
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(prefsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ServiceModule module, Provider<Prefs> prefsProvider) {  
    return new ServiceModule_ProvideHttpLoggingInterceptorFactory(module, prefsProvider);
  }
}
