/*
 * Supplies an OkHttpClient by passing an OAuthInterceptor to
 * WebServiceModule.provideOAuthOkHttpClient. Resolving the interceptor provider in turn needs an
 * AccountManager, through the OAuth interceptor factory, so this client sits at the end of that
 * chain.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.valnoria.justserve.model.webservice.interceptor.OAuthInterceptor;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_ProvideOAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final WebServiceModule module;

  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  public WebServiceModule_ProvideOAuthOkHttpClientFactory(WebServiceModule module,
      Provider<OAuthInterceptor> oAuthInterceptorProvider) {
    this.module = module;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves the interceptor provider first and then asks the module for a client,
    // since no client is cached here.
    return provideOAuthOkHttpClient(module, oAuthInterceptorProvider.get());
  }

  public static WebServiceModule_ProvideOAuthOkHttpClientFactory create(WebServiceModule module,
      Provider<OAuthInterceptor> oAuthInterceptorProvider) {
    return new WebServiceModule_ProvideOAuthOkHttpClientFactory(module, oAuthInterceptorProvider);
  }

  public static OkHttpClient provideOAuthOkHttpClient(WebServiceModule instance,
      OAuthInterceptor oAuthInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null instead of
    // a client.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthOkHttpClient(oAuthInterceptor));
  }
}
