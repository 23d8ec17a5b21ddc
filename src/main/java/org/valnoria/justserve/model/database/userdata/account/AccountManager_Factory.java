/*
 * Dagger factory that builds an AccountManager from a provided DatabaseManager and then runs
 * member injection on the new instance. get asks the DatabaseManager provider for a value and
 * constructs a new AccountManager on every call; this class adds no caching of its own. The
 * constructor's null checks are Java assertions, so they run only when assertions are enabled.
 */
package org.valnoria.justserve.model.database.userdata.account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.valnoria.justserve.model.database.DatabaseManager;

public final class AccountManager_Factory implements Factory<AccountManager> {
  private final MembersInjector<AccountManager> accountManagerMembersInjector;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public AccountManager_Factory(
      MembersInjector<AccountManager> accountManagerMembersInjector,
      Provider<DatabaseManager> databaseManagerProvider) {
    assert accountManagerMembersInjector != null;
    this.accountManagerMembersInjector = accountManagerMembersInjector;
    assert databaseManagerProvider != null;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public AccountManager get() {
    // Constructor injection happens first, and then the members injector fills any injectable
    // fields and methods on that same instance before it is returned.
    return MembersInjectors.injectMembers(
        accountManagerMembersInjector, new AccountManager(databaseManagerProvider.get()));
  }

  /**
   * Static entry point for building the factory; it only forwards both arguments to the
   * constructor.
   */
  public static Factory<AccountManager> create(
      MembersInjector<AccountManager> accountManagerMembersInjector,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new AccountManager_Factory(accountManagerMembersInjector, databaseManagerProvider);
  }
}
