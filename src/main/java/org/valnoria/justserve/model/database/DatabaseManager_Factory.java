/*
 * Dagger factory that builds a DatabaseManager from a provided DatabaseConfig and then runs member
 * injection on the new instance. get asks the config provider for a value and constructs a new
 * manager on every call; this class adds no caching of its own. The constructor's null checks are
 * Java assertions, so they run only when assertions are enabled.
 */
package org.valnoria.justserve.model.database;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.dalrevio.android.domain.config.DatabaseConfig;

public final class DatabaseManager_Factory implements Factory<DatabaseManager> {
  private final MembersInjector<DatabaseManager> databaseManagerMembersInjector;

  private final Provider<DatabaseConfig> databaseConfigProvider;

  public DatabaseManager_Factory(
      MembersInjector<DatabaseManager> databaseManagerMembersInjector,
      Provider<DatabaseConfig> databaseConfigProvider) {
    assert databaseManagerMembersInjector != null;
    this.databaseManagerMembersInjector = databaseManagerMembersInjector;
    assert databaseConfigProvider != null;
    this.databaseConfigProvider = databaseConfigProvider;
  }

  @Override
  public DatabaseManager get() {
    // Constructor injection happens first, and then the members injector fills any injectable
    // fields and methods on that same instance before it is returned.
    return MembersInjectors.injectMembers(
        databaseManagerMembersInjector, new DatabaseManager(databaseConfigProvider.get()));
  }

  /**
   * Static entry point for building the factory; it only forwards both arguments to the
   * constructor.
   */
  public static Factory<DatabaseManager> create(
      MembersInjector<DatabaseManager> databaseManagerMembersInjector,
      Provider<DatabaseConfig> databaseConfigProvider) {
    return new DatabaseManager_Factory(databaseManagerMembersInjector, databaseConfigProvider);
  }
}
