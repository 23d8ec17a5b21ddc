/*
 * Supplies UserRemoteDataSource objects to a Dagger graph from four providers: options web
 * service, user web service, network utility and Json. The constructor, or the static create(),
 * only stores the providers. Nothing is resolved until get(), which fetches each dependency and
 * passes the results to newInstance, the one place the data source constructor is called.
 */
package org.valnoria.justserve.model.datasource.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import org.valnoria.justserve.model.webservice.content.OptionsWebService;
import org.valnoria.justserve.model.webservice.user.UserWebService;
import org.valnoria.mobile.network.NetworkUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<OptionsWebService> optionsWebServiceProvider;

  private final Provider<UserWebService> userWebServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<Json> jsonProvider;

  public UserRemoteDataSource_Factory(Provider<OptionsWebService> optionsWebServiceProvider,
      Provider<UserWebService> userWebServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<Json> jsonProvider) {
    this.optionsWebServiceProvider = optionsWebServiceProvider;
    this.userWebServiceProvider = userWebServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Providers are resolved in constructor parameter order. A new UserRemoteDataSource is built
    // on each call because this class caches no result.
    return newInstance(optionsWebServiceProvider.get(), userWebServiceProvider.get(), networkUtilProvider.get(), jsonProvider.get());
  }

  public static UserRemoteDataSource_Factory create(
      Provider<OptionsWebService> optionsWebServiceProvider,
      Provider<UserWebService> userWebServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<Json> jsonProvider) {
    return new UserRemoteDataSource_Factory(optionsWebServiceProvider, userWebServiceProvider, networkUtilProvider, jsonProvider);
  }

  // Takes ready objects rather than providers, so a caller that already holds the four
  // dependencies can build a data source without a factory instance.
  public static UserRemoteDataSource newInstance(OptionsWebService optionsWebService,
      UserWebService userWebService, NetworkUtil networkUtil, Json json) {
    return new UserRemoteDataSource(optionsWebService, userWebService, networkUtil, json);
  }
}
