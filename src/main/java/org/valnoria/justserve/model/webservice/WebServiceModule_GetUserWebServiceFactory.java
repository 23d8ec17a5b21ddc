/*
 * Supplies a UserWebService for dependency injection by passing an OkHttpClient, a Json instance,
 * an HttpLoggingInterceptor and a RemoteConfig to WebServiceModule.getUserWebService. The module
 * and the four providers are fixed when the factory is built through create or the constructor.
 * The get method resolves each provider and routes the values through the static
 * getUserWebService, which other callers can use directly. No service is retained between calls,
 * so each get asks the module again.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.webservice.user.UserWebService;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_GetUserWebServiceFactory implements Factory<UserWebService> {
  private final WebServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public WebServiceModule_GetUserWebServiceFactory(WebServiceModule module,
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
  public UserWebService get() {
    // Each call resolves the four providers in argument order and then builds the service. A
    // provider that throws aborts get before the module method is called.
    return getUserWebService(module, clientProvider.get(), jsonProvider.get(), httpLoggingInterceptorProvider.get(), remoteConfigProvider.get());
  }

  public static WebServiceModule_GetUserWebServiceFactory create(WebServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new WebServiceModule_GetUserWebServiceFactory(module, clientProvider, jsonProvider, httpLoggingInterceptorProvider, remoteConfigProvider);
  }

  public static UserWebService getUserWebService(WebServiceModule instance, OkHttpClient client,
      Json json, HttpLoggingInterceptor httpLoggingInterceptor, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.getUserWebService(client, json, httpLoggingInterceptor, remoteConfig));
  }
}
