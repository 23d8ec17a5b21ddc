/*
 * Produces DevPreferencesDataSource objects for Dagger from three dependencies: the Application,
 * an OkHttp HttpLoggingInterceptor and a FileLoggingTree. The constructor and create() only store
 * the providers. Nothing is resolved until get(), which fetches all three and routes them through
 * newInstance to the data source constructor.
 */
package org.valnoria.justserve.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.mobile.log.FileLoggingTree;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevPreferencesDataSource_Factory implements Factory<DevPreferencesDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<FileLoggingTree> fileLoggingTreeProvider;

  public DevPreferencesDataSource_Factory(Provider<Application> applicationProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<FileLoggingTree> fileLoggingTreeProvider) {
    this.applicationProvider = applicationProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.fileLoggingTreeProvider = fileLoggingTreeProvider;
  }

  @Override
  public DevPreferencesDataSource get() {
    // Arguments are passed in the order the DevPreferencesDataSource constructor expects. No
    // instance is cached, so every call builds a new data source.
    return newInstance(applicationProvider.get(), httpLoggingInterceptorProvider.get(), fileLoggingTreeProvider.get());
  }

  public static DevPreferencesDataSource_Factory create(
      Provider<Application> applicationProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<FileLoggingTree> fileLoggingTreeProvider) {
    return new DevPreferencesDataSource_Factory(applicationProvider, httpLoggingInterceptorProvider, fileLoggingTreeProvider);
  }

  // Static entry point that skips the providers, for callers that already hold the concrete
  // interceptor, logging tree and Application.
  public static DevPreferencesDataSource newInstance(Application application,
      HttpLoggingInterceptor httpLoggingInterceptor, FileLoggingTree fileLoggingTree) {
    return new DevPreferencesDataSource(application, httpLoggingInterceptor, fileLoggingTree);
  }
}
