/*
 * Fills the five injected fields of a LoginActivity from providers held by this injector. The
 * constructor, or create, takes one provider per dependency. injectMembers rejects a null
 * activity, then calls get on each provider and assigns the results directly to the activity's
 * package-visible fields. The static inject methods set a single field from a given provider
 * without needing an injector instance.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.mobile.util.EncryptUtil;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Prefs> prefsProvider;
  private final Provider<InternalIntents> internalIntentsProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<EncryptUtil> encryptUtilProvider;
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public LoginActivity_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<AccountManager> accountManagerProvider, Provider<EncryptUtil> encryptUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    // These null checks use Java assertions, which run only when assertions are enabled. Otherwise
    // a null provider is accepted here and fails later in injectMembers.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert encryptUtilProvider != null;
    this.encryptUtilProvider = encryptUtilProvider;
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<Prefs> prefsProvider, Provider<InternalIntents> internalIntentsProvider,
      Provider<AccountManager> accountManagerProvider, Provider<EncryptUtil> encryptUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new LoginActivity_MembersInjector(
        prefsProvider,
        internalIntentsProvider,
        accountManagerProvider,
        encryptUtilProvider,
        dateTimeUtilProvider);
  }

  /**
   * Each call asks every provider again, so whether the activity gets a shared or a new object
   * depends on that provider.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order, so if a provider throws, the later fields stay unset.
    instance.prefs = prefsProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.encryptUtil = encryptUtilProvider.get();
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }

  /**
   * These static setters do not check the instance for null, so a null instance ends in a
   * NullPointerException when the field is assigned.
   */
  public static void injectPrefs(LoginActivity instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectInternalIntents(
      LoginActivity instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }

  public static void injectAccountManager(
      LoginActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectEncryptUtil(
      LoginActivity instance, Provider<EncryptUtil> encryptUtilProvider) {
    instance.encryptUtil = encryptUtilProvider.get();
  }

  public static void injectDateTimeUtil(
      LoginActivity instance, Provider<DateTimeUtil> dateTimeUtilProvider) {
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }
}
