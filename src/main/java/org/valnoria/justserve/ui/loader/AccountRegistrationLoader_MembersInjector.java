/*
 * Sets AccountRegistrationLoader's prefs and accountService fields from two stored providers.
 * injectMembers fetches prefs first and then accountService. The static helpers each set one field
 * from a provider passed in.
 */
package org.valnoria.justserve.ui.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.account.AccountService;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AccountRegistrationLoader_MembersInjector implements MembersInjector<AccountRegistrationLoader> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AccountService> accountServiceProvider;

  // A null provider is caught here only when assertions are enabled. Otherwise it fails when
  // injectMembers calls get().
  public AccountRegistrationLoader_MembersInjector(
      Provider<Prefs> prefsProvider,
      Provider<AccountService> accountServiceProvider) {
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<AccountRegistrationLoader> create(
      Provider<Prefs> prefsProvider,
      Provider<AccountService> accountServiceProvider) {
    return new AccountRegistrationLoader_MembersInjector(prefsProvider, accountServiceProvider);
  }

  @Override
  public void injectMembers(AccountRegistrationLoader instance) {
    // Checked before either provider is called, so a null loader causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.accountService = accountServiceProvider.get();
  }

  // There is no null check here. prefsProvider.get() runs before a null instance raises
  // NullPointerException on the field write.
  public static void injectPrefs(AccountRegistrationLoader instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectAccountService(
      AccountRegistrationLoader instance, Provider<AccountService> accountServiceProvider) {
    instance.accountService = accountServiceProvider.get();
  }
}
