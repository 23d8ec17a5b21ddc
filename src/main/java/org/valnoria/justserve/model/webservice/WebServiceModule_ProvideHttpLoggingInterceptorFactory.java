/*
 * Supplies an HttpLoggingInterceptor by passing a FileLoggingTree to
 * WebServiceModule.provideHttpLoggingInterceptor. The service factories in this package take the
 * interceptor through an HttpLoggingInterceptor provider, so a FileLoggingTree must be resolvable
 * before any of those services can be built.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.mobile.log.FileLoggingTree;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final WebServiceModule module;

  private final Provider<FileLoggingTree> fileLoggingTreeProvider;

  public WebServiceModule_ProvideHttpLoggingInterceptorFactory(WebServiceModule module,
      Provider<FileLoggingTree> fileLoggingTreeProvider) {
    this.module = module;
    this.fileLoggingTreeProvider = fileLoggingTreeProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The FileLoggingTree provider is resolved anew on each call, and the module method runs each
    // time, since nothing is cached.
    return provideHttpLoggingInterceptor(module, fileLoggingTreeProvider.get());
  }

  public static WebServiceModule_ProvideHttpLoggingInterceptorFactory create(
      WebServiceModule module, Provider<FileLoggingTree> fileLoggingTreeProvider) {
    return new WebServiceModule_ProvideHttpLoggingInterceptorFactory(module, fileLoggingTreeProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(WebServiceModule instance,
      FileLoggingTree fileLoggingTree) {
    // A null interceptor from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(fileLoggingTree));
  }
}
