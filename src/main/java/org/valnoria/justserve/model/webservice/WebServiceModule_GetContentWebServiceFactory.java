/*
 * Supplies an OptionsWebService for dependency injection by passing an OkHttpClient, a Json
 * instance, an HttpLoggingInterceptor and a RemoteConfig to WebServiceModule.getContentWebService.
 * The factory is built with create or the constructor, which only store the module and the four
 * providers. The get method resolves those providers and routes their values through the static
 * getContentWebService, which also serves callers that already hold the dependencies. No instance
 * is kept between calls, so every get invokes the module method anew.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.webservice.content.OptionsWebService;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_GetContentWebServiceFactory implements Factory<OptionsWebService> {
  private final WebServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public WebServiceModule_GetContentWebServiceFactory(WebServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OptionsWebService get() {
    // The four providers are asked for values on every call, left to right, before the module
    // method runs. Whether they hand back shared or fresh objects depends on how those providers
    // were bound, not on this factory.
    return getContentWebService(module, clientProvider.get(), jsonProvider.get(), httpLoggingInterceptorProvider.get(), remoteConfigProvider.get());
  }

  public static WebServiceModule_GetContentWebServiceFactory create(WebServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new WebServiceModule_GetContentWebServiceFactory(module, clientProvider, jsonProvider, httpLoggingInterceptorProvider, remoteConfigProvider);
  }

  public static OptionsWebService getContentWebService(WebServiceModule instance, OkHttpClient client,
      Json json, HttpLoggingInterceptor httpLoggingInterceptor, RemoteConfig remoteConfig) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.getContentWebService(client, json, httpLoggingInterceptor, remoteConfig));
  }
}
