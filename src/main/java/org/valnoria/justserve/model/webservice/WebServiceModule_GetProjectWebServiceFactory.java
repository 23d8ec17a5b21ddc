/*
 * Supplies a ProjectWebService for dependency injection by passing an OkHttpClient, a Json
 * instance, an HttpLoggingInterceptor and a RemoteConfig to WebServiceModule.getProjectWebService.
 * The factory holds the module plus one provider per dependency, all set once through create or
 * the constructor. The get method resolves the providers and delegates to the static
 * getProjectWebService, which callers with resolved values may invoke themselves. Because no
 * result is stored, every get call produces whatever the module method returns at that moment.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.webservice.project.ProjectWebService;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_GetProjectWebServiceFactory implements Factory<ProjectWebService> {
  private final WebServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public WebServiceModule_GetProjectWebServiceFactory(WebServiceModule module,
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
  public ProjectWebService get() {
    // All four providers are resolved on every call, in argument order, before the module method
    // runs. Any exception from a provider propagates out of get unchanged.
    return getProjectWebService(module, clientProvider.get(), jsonProvider.get(), httpLoggingInterceptorProvider.get(), remoteConfigProvider.get());
  }

  public static WebServiceModule_GetProjectWebServiceFactory create(WebServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new WebServiceModule_GetProjectWebServiceFactory(module, clientProvider, jsonProvider, httpLoggingInterceptorProvider, remoteConfigProvider);
  }

  public static ProjectWebService getProjectWebService(WebServiceModule instance,
      OkHttpClient client, Json json, HttpLoggingInterceptor httpLoggingInterceptor,
      RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // which keeps a null ProjectWebService out of the dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.getProjectWebService(client, json, httpLoggingInterceptor, remoteConfig));
  }
}
