/*
 * Supplies an OAuthInterceptor by passing an AccountManager to
 * WebServiceModule.provideOAuthInterceptor. The OAuth OkHttpClient factory depends on this
 * interceptor, so building that client needs an AccountManager to be resolvable first.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.webservice.interceptor.OAuthInterceptor;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_ProvideOAuthInterceptorFactory implements Factory<OAuthInterceptor> {
  private final WebServiceModule module;

  private final Provider<AccountManager> accountManagerProvider;

  public WebServiceModule_ProvideOAuthInterceptorFactory(WebServiceModule module,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public OAuthInterceptor get() {
    // The AccountManager provider is resolved on every call, and the module method runs again each
    // time, because the factory keeps no interceptor.
    return provideOAuthInterceptor(module, accountManagerProvider.get());
  }

  public static WebServiceModule_ProvideOAuthInterceptorFactory create(WebServiceModule module,
      Provider<AccountManager> accountManagerProvider) {
    return new WebServiceModule_ProvideOAuthInterceptorFactory(module, accountManagerProvider);
  }

  public static OAuthInterceptor provideOAuthInterceptor(WebServiceModule instance,
      AccountManager accountManager) {
    // A null interceptor from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthInterceptor(accountManager));
  }
}
