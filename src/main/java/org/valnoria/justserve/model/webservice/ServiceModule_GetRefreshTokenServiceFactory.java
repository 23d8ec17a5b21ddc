/*
 * Adapts ServiceModule.getRefreshTokenService to Dagger's Factory interface using only the module
 * and providers for Application, Prefs and the logging interceptor. No account, encryption or
 * token providers are involved. Each get calls the module again and null-checks what it returns.
 */
package org.valnoria.justserve.model.webservice;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.account.RefreshTokenService;

public final class ServiceModule_GetRefreshTokenServiceFactory
    implements Factory<RefreshTokenService> {
  private final ServiceModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ServiceModule_GetRefreshTokenServiceFactory(
      ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // These asserts are skipped unless assertions are enabled, in which case a null argument fails
    // at construction.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert httpLoggingInterceptorProvider != null;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public RefreshTokenService get() {
    // The three provider values go to the module in its parameter order. A null service triggers
    // the failure message instead of being returned.
    return Preconditions.checkNotNull(
        module.getRefreshTokenService(
            applicationProvider.get(), prefsProvider.get(), httpLoggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefreshTokenService> create(
      ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ServiceModule_GetRefreshTokenServiceFactory(
        module, applicationProvider, prefsProvider, httpLoggingInterceptorProvider);
  }
}
