/*
 * Sets the same five injected fields on a StoryActivity as on a ProjectActivity: the event bus,
 * prefs, account manager, internal intents and drawer menu. One provider per dependency is stored
 * through the constructor or create. injectMembers assigns a fresh get from each provider to the
 * matching activity field.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.ui.menu.DrawerMenu;

import pocketbus.Bus;

public final class StoryActivity_MembersInjector implements MembersInjector<StoryActivity> {
  private final Provider<Bus> busProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<InternalIntents> internalIntentsProvider;
  private final Provider<DrawerMenu> drawerMenuProvider;

  public StoryActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<Prefs> prefsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<DrawerMenu> drawerMenuProvider) {
    // These null checks are asserts, which run only when assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;
    assert drawerMenuProvider != null;
    this.drawerMenuProvider = drawerMenuProvider;
  }

  public static MembersInjector<StoryActivity> create(
      Provider<Bus> busProvider,
      Provider<Prefs> prefsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<DrawerMenu> drawerMenuProvider) {
    return new StoryActivity_MembersInjector(
        busProvider,
        prefsProvider,
        accountManagerProvider,
        internalIntentsProvider,
        drawerMenuProvider);
  }

  /**
   * A null activity is rejected with a NullPointerException before any provider is asked.
   */
  @Override
  public void injectMembers(StoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields after it in this order are left unset.
    instance.bus = busProvider.get();
    instance.prefs = prefsProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
    instance.drawerMenu = drawerMenuProvider.get();
  }
}
