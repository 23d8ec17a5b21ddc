/*
 * Supplies a SearchWebService for dependency injection by passing an OkHttpClient, a Json
 * instance, an HttpLoggingInterceptor and a RemoteConfig to WebServiceModule.getSearchWebService.
 * The constructor and create only record the module and the four providers; the providers are
 * first resolved when get runs. The get method then hands their values to the static
 * getSearchWebService, which is also usable on its own with resolved arguments. The factory caches
 * nothing, so each get repeats the lookups and the module call.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.webservice.search.SearchWebService;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_GetSearchWebServiceFactory implements Factory<SearchWebService> {
  private final WebServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public WebServiceModule_GetSearchWebServiceFactory(WebServiceModule module,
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
  public SearchWebService get() {
    // The providers are resolved one after another as client, json, interceptor and remote config.
    // The module method runs only after all four have returned a value.
    return getSearchWebService(module, clientProvider.get(), jsonProvider.get(), httpLoggingInterceptorProvider.get(), remoteConfigProvider.get());
  }

  public static WebServiceModule_GetSearchWebServiceFactory create(WebServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new WebServiceModule_GetSearchWebServiceFactory(module, clientProvider, jsonProvider, httpLoggingInterceptorProvider, remoteConfigProvider);
  }

  public static SearchWebService getSearchWebService(WebServiceModule instance, OkHttpClient client,
      Json json, HttpLoggingInterceptor httpLoggingInterceptor, RemoteConfig remoteConfig) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a missing SearchWebService is reported at injection time.
    return Preconditions.checkNotNullFromProvides(instance.getSearchWebService(client, json, httpLoggingInterceptor, remoteConfig));
  }
}
