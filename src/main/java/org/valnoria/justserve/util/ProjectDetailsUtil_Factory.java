/*
 * A Dagger Factory that builds a new ProjectDetailsUtil on each get call from its AccountManager
 * and Prefs providers.
 */
package org.valnoria.justserve.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;

public final class ProjectDetailsUtil_Factory implements Factory<ProjectDetailsUtil> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Prefs> prefsProvider;

  public ProjectDetailsUtil_Factory(
      Provider<AccountManager> accountManagerProvider, Provider<Prefs> prefsProvider) {
    // Each provider is checked for null by an assert before it is stored; the assert runs only
    // when assertions are enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProjectDetailsUtil get() {
    // Both providers are asked on every call, so each new instance receives whatever they return
    // at that moment.
    return new ProjectDetailsUtil(accountManagerProvider.get(), prefsProvider.get());
  }

  public static Factory<ProjectDetailsUtil> create(
      Provider<AccountManager> accountManagerProvider, Provider<Prefs> prefsProvider) {
    return new ProjectDetailsUtil_Factory(accountManagerProvider, prefsProvider);
  }
}
