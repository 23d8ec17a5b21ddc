/*
 * Supplies the StoriesService for dependency injection by handing six injected values to
 * ServiceModule.getStoriesService. The constructor stores the module and one provider per
 * argument. Each get() call then pulls a value from every provider and passes them to the module
 * in a fixed order. Because of that order, the HTTP logging interceptor and refresh-token helper
 * the module receives come from whatever providers the graph wired in, and the result must be
 * non-null.
 */
package org.valnoria.justserve.model.webservice;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.stories.StoriesService;
import org.valnoria.mobile.util.EncryptUtil;

public final class ServiceModule_GetStoriesServiceFactory implements Factory<StoriesService> {
  private final ServiceModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  private final Provider<RefreshTokenUtil> refreshTokenUtilProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. With assertions off, a null module
   * or provider is stored as is and fails later, inside get().
   */
  public ServiceModule_GetStoriesServiceFactory(
      ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EncryptUtil> encryptUtilProvider,
      Provider<RefreshTokenUtil> refreshTokenUtilProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert encryptUtilProvider != null;
    this.encryptUtilProvider = encryptUtilProvider;
    assert refreshTokenUtilProvider != null;
    this.refreshTokenUtilProvider = refreshTokenUtilProvider;
    assert httpLoggingInterceptorProvider != null;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override 
  public StoriesService get() {  
    // Nothing is cached here, so each call asks the module for a new service built from fresh
    // provider values. A null result raises a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.getStoriesService(applicationProvider.get(), prefsProvider.get(), accountManagerProvider.get(), encryptUtilProvider.get(), refreshTokenUtilProvider.get(), httpLoggingInterceptorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static factory method builds the same object as the constructor. It lets the component
   * wire this factory without naming the class's constructor.
   */
  public static Factory<StoriesService> create(
      ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EncryptUtil> encryptUtilProvider,
      Provider<RefreshTokenUtil> refreshTokenUtilProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {  
    return new ServiceModule_GetStoriesServiceFactory(module, applicationProvider, prefsProvider, accountManagerProvider, encryptUtilProvider, refreshTokenUtilProvider, httpLoggingInterceptorProvider);
  }
}
