/*
 * Supplies an AuthWebService for dependency injection by passing an OkHttpClient, a Json instance,
 * an HttpLoggingInterceptor and a RemoteConfig to WebServiceModule.getAuthService. Callers obtain
 * the factory through create and then call get, which resolves the four providers and forwards
 * their values through the static getAuthService. That static method can also be called directly
 * with values that are already resolved. The factory stores no result, so each get call runs the
 * module method again.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.webservice.auth.AuthWebService;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_GetAuthServiceFactory implements Factory<AuthWebService> {
  private final WebServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public WebServiceModule_GetAuthServiceFactory(WebServiceModule module,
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
  public AuthWebService get() {
    // Each call resolves all four providers in argument order (client, json, interceptor, remote
    // config) before the module is invoked. An exception from any provider therefore stops get
    // before getAuthService on the module runs.
    return getAuthService(module, clientProvider.get(), jsonProvider.get(), httpLoggingInterceptorProvider.get(), remoteConfigProvider.get());
  }

  public static WebServiceModule_GetAuthServiceFactory create(WebServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new WebServiceModule_GetAuthServiceFactory(module, clientProvider, jsonProvider, httpLoggingInterceptorProvider, remoteConfigProvider);
  }

  public static AuthWebService getAuthService(WebServiceModule instance, OkHttpClient client,
      Json json, HttpLoggingInterceptor httpLoggingInterceptor, RemoteConfig remoteConfig) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // get never hands out a null service.
    return Preconditions.checkNotNullFromProvides(instance.getAuthService(client, json, httpLoggingInterceptor, remoteConfig));
  }
}
