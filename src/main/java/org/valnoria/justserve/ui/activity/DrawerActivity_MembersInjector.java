/*
 * Dagger members injector that fills the five @Inject fields of DrawerActivity from providers. The
 * constructor or create takes one provider per field. injectMembers calls each provider's get once
 * per injection and assigns the result, so whether instances are shared depends on the providers'
 * scoping. The static inject methods each set a single field from a given provider.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.ui.menu.DrawerMenu;

import pocketbus.Bus;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  private final Provider<Bus> busProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<InternalIntents> internalIntentsProvider;
  private final Provider<DrawerMenu> drawerMenuProvider;

  public DrawerActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<Prefs> prefsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<DrawerMenu> drawerMenuProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails only when get is called during injection.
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

  public static MembersInjector<DrawerActivity> create(
      Provider<Bus> busProvider,
      Provider<Prefs> prefsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<DrawerMenu> drawerMenuProvider) {  
      return new DrawerActivity_MembersInjector(busProvider, prefsProvider, accountManagerProvider, internalIntentsProvider, drawerMenuProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // An explicit check gives a clear message instead of a bare failure on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider's get throws, the fields before it
    // are already set and the rest are not.
    instance.bus = busProvider.get();
    instance.prefs = prefsProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
    instance.drawerMenu = drawerMenuProvider.get();
  }

  /**
   * The single-field helpers do not check instance for null, unlike injectMembers.
   */
  public static void injectBus(DrawerActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectPrefs(DrawerActivity instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectAccountManager(DrawerActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectInternalIntents(DrawerActivity instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }

  public static void injectDrawerMenu(DrawerActivity instance, Provider<DrawerMenu> drawerMenuProvider) {
    instance.drawerMenu = drawerMenuProvider.get();
  }
}
