/*
 * Adapts ServiceModule.getProjectService to Dagger's Factory interface by keeping the module and a
 * provider for each of its six parameters. On each get, every provider is resolved and the values
 * go to the module method in the order it declares them. A null result is turned into an immediate
 * failure carrying a descriptive message. No instance is cached here, so every get builds a new
 * OkHttpClient and Retrofit adapter through the module.
 */
package org.valnoria.justserve.model.webservice;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.project.ProjectService;
import org.valnoria.mobile.util.EncryptUtil;

public final class ServiceModule_GetProjectServiceFactory implements Factory<ProjectService> {
  private final ServiceModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  private final Provider<RefreshTokenUtil> refreshTokenUtilProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ServiceModule_GetProjectServiceFactory(
      ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EncryptUtil> encryptUtilProvider,
      Provider<RefreshTokenUtil> refreshTokenUtilProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Checked only when the JVM runs with assertions enabled; with them disabled, a null provider
    // is stored and fails on the first get.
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
  public ProjectService get() {
    // Preconditions.checkNotNull throws with the given message if the module returns null, and
    // otherwise returns the service unchanged.
    return Preconditions.checkNotNull(
        module.getProjectService(
            applicationProvider.get(),
            prefsProvider.get(),
            accountManagerProvider.get(),
            encryptUtilProvider.get(),
            refreshTokenUtilProvider.get(),
            httpLoggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<ProjectService>.
   */
  public static Factory<ProjectService> create(
      ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EncryptUtil> encryptUtilProvider,
      Provider<RefreshTokenUtil> refreshTokenUtilProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ServiceModule_GetProjectServiceFactory(
        module,
        applicationProvider,
        prefsProvider,
        accountManagerProvider,
        encryptUtilProvider,
        refreshTokenUtilProvider,
        httpLoggingInterceptorProvider);
  }
}
