/*
 * Supplies an OrganizationsWebService for dependency injection by passing an OkHttpClient, a Json
 * instance, an HttpLoggingInterceptor and a RemoteConfig to
 * WebServiceModule.getOrganizationsWebService. The constructor and create only store the module
 * and the four providers, so no dependency is resolved until get is called. The get method
 * resolves all four providers and then calls the static getOrganizationsWebService, which can also
 * be used directly with resolved values. Nothing is cached here, so repeated get calls repeat both
 * the provider lookups and the module call.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.webservice.organizations.OrganizationsWebService;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_GetOrganizationsWebServiceFactory implements Factory<OrganizationsWebService> {
  private final WebServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public WebServiceModule_GetOrganizationsWebServiceFactory(WebServiceModule module,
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
  public OrganizationsWebService get() {
    // The client, json, interceptor and remote config providers are resolved in that order on each
    // call. If any of them throws, the module method is never reached.
    return getOrganizationsWebService(module, clientProvider.get(), jsonProvider.get(), httpLoggingInterceptorProvider.get(), remoteConfigProvider.get());
  }

  public static WebServiceModule_GetOrganizationsWebServiceFactory create(WebServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new WebServiceModule_GetOrganizationsWebServiceFactory(module, clientProvider, jsonProvider, httpLoggingInterceptorProvider, remoteConfigProvider);
  }

  public static OrganizationsWebService getOrganizationsWebService(WebServiceModule instance,
      OkHttpClient client, Json json, HttpLoggingInterceptor httpLoggingInterceptor,
      RemoteConfig remoteConfig) {
    // The module's return value goes through checkNotNullFromProvides, which throws
    // NullPointerException on null. A module method that yields null therefore fails here rather
    // than later, where the service is used.
    return Preconditions.checkNotNullFromProvides(instance.getOrganizationsWebService(client, json, httpLoggingInterceptor, remoteConfig));
  }
}
