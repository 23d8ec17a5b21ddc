/*
 * Sets the two @Inject fields of a LoginLoader from a pair of providers. create or the constructor
 * stores the providers, and injectMembers takes one value from each and assigns accountService,
 * then encryptUtil. The static inject methods each set one field from a given provider, without
 * the null check on the instance.
 */
package org.valnoria.justserve.ui.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.mobile.util.EncryptUtil;

public final class LoginLoader_MembersInjector implements MembersInjector<LoginLoader> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public LoginLoader_MembersInjector(
      Provider<AccountService> accountServiceProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and throws a NullPointerException later at its get().
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert encryptUtilProvider != null;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  public static MembersInjector<LoginLoader> create(
      Provider<AccountService> accountServiceProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new LoginLoader_MembersInjector(
        accountServiceProvider, encryptUtilProvider);
  }

  @Override
  public void injectMembers(LoginLoader instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountService = accountServiceProvider.get();
    instance.encryptUtil = encryptUtilProvider.get();
  }

  public static void injectAccountService(
      LoginLoader instance, Provider<AccountService> accountServiceProvider) {
    instance.accountService = accountServiceProvider.get();
  }

  public static void injectEncryptUtil(
      LoginLoader instance, Provider<EncryptUtil> encryptUtilProvider) {
    instance.encryptUtil = encryptUtilProvider.get();
  }
}
