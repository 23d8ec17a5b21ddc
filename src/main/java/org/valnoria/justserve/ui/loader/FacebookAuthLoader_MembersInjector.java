/*
 * Holds providers for AccountService and EncryptUtil, stored through the constructor or create.
 * injectMembers assigns accountService and then encryptUtil on a FacebookAuthLoader. The two
 * static helpers each set one field from a provider passed in.
 */
package org.valnoria.justserve.ui.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.mobile.util.EncryptUtil;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FacebookAuthLoader_MembersInjector implements MembersInjector<FacebookAuthLoader> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  // The asserts apply only with assertions enabled. Otherwise a null provider is stored and fails
  // at injectMembers.
  public FacebookAuthLoader_MembersInjector(
      Provider<AccountService> accountServiceProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert encryptUtilProvider != null;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  public static MembersInjector<FacebookAuthLoader> create(
      Provider<AccountService> accountServiceProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    return new FacebookAuthLoader_MembersInjector(accountServiceProvider, encryptUtilProvider);
  }

  @Override
  public void injectMembers(FacebookAuthLoader instance) {
    // Rejected before any provider is called. If accountServiceProvider.get() throws, encryptUtil
    // is left unassigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountService = accountServiceProvider.get();
    instance.encryptUtil = encryptUtilProvider.get();
  }

  // There is no null check on instance, so the provider's get() runs before a null instance raises
  // NullPointerException.
  public static void injectAccountService(
      FacebookAuthLoader instance, Provider<AccountService> accountServiceProvider) {
    instance.accountService = accountServiceProvider.get();
  }

  public static void injectEncryptUtil(
      FacebookAuthLoader instance, Provider<EncryptUtil> encryptUtilProvider) {
    instance.encryptUtil = encryptUtilProvider.get();
  }
}
