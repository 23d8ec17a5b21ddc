/*
 * Supplies an OkHttpClient by calling WebServiceModule.provideNoOAuthClient, which takes no
 * arguments. Unlike the OAuth client factory, this one needs no OAuthInterceptor and so no
 * AccountManager.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_ProvideNoOAuthClientFactory implements Factory<OkHttpClient> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideNoOAuthClientFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideNoOAuthClient(module);
  }

  public static WebServiceModule_ProvideNoOAuthClientFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideNoOAuthClientFactory(module);
  }

  public static OkHttpClient provideNoOAuthClient(WebServiceModule instance) {
    // The module is called on every get, and a null return makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoOAuthClient());
  }
}
