/*
 * Fills the accountService field of an AccountSettingsLoader from one stored provider, either
 * through injectMembers or through the static injectAccountService helper.
 */
package org.valnoria.justserve.ui.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.webservice.account.AccountService;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AccountSettingsLoader_MembersInjector implements MembersInjector<AccountSettingsLoader> {
  private final Provider<AccountService> accountServiceProvider;

  // The assert runs only with assertions enabled. Otherwise a null provider fails later, at
  // injectMembers.
  public AccountSettingsLoader_MembersInjector(Provider<AccountService> accountServiceProvider) {
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<AccountSettingsLoader> create(
      Provider<AccountService> accountServiceProvider) {
    return new AccountSettingsLoader_MembersInjector(accountServiceProvider);
  }

  @Override
  public void injectMembers(AccountSettingsLoader instance) {
    // A null loader fails here before the provider is asked for a service, whereas
    // injectAccountService has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountService = accountServiceProvider.get();
  }

  public static void injectAccountService(
      AccountSettingsLoader instance, Provider<AccountService> accountServiceProvider) {
    instance.accountService = accountServiceProvider.get();
  }
}
