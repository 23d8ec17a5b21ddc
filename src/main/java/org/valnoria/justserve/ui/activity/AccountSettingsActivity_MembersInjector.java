/*
 * Fills the four injected fields of an AccountSettingsActivity from Providers given at
 * construction. injectMembers asks each provider for a value in a fixed order: prefs, account
 * manager, dialog util, then encrypt util. The static injectX helpers instead set a single field
 * from a provider the caller passes in. Nothing is cached here, so every injection calls get()
 * again and the field receives whatever that provider returns at that moment.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.util.DialogUtil;
import org.valnoria.mobile.util.EncryptUtil;

/**
 * Holds one final provider per injected field of the activity.
 */
public final class AccountSettingsActivity_MembersInjector implements MembersInjector<AccountSettingsActivity> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * is stored and fails with a NullPointerException at its first get().
   */
  public AccountSettingsActivity_MembersInjector(Provider<Prefs> prefsProvider, Provider<AccountManager> accountManagerProvider, Provider<DialogUtil> dialogUtilProvider, Provider<EncryptUtil> encryptUtilProvider) {  
      assert prefsProvider != null;
      this.prefsProvider = prefsProvider;  
      assert accountManagerProvider != null;
      this.accountManagerProvider = accountManagerProvider;  
      assert dialogUtilProvider != null;
      this.dialogUtilProvider = dialogUtilProvider;  
      assert encryptUtilProvider != null;
      this.encryptUtilProvider = encryptUtilProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountSettingsActivity> create(Provider<Prefs> prefsProvider, Provider<AccountManager> accountManagerProvider, Provider<DialogUtil> dialogUtilProvider, Provider<EncryptUtil> encryptUtilProvider) {
      return new AccountSettingsActivity_MembersInjector(prefsProvider, accountManagerProvider, dialogUtilProvider, encryptUtilProvider);
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    // A null target is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.dialogUtil = dialogUtilProvider.get();
    instance.encryptUtil = encryptUtilProvider.get();
  }

  /**
   * Each static helper sets one field only and does not check for a null instance, so a null
   * target fails at the assignment.
   */
  public static void injectPrefs(AccountSettingsActivity instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectAccountManager(AccountSettingsActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectDialogUtil(AccountSettingsActivity instance, Provider<DialogUtil> dialogUtilProvider) {
    instance.dialogUtil = dialogUtilProvider.get();
  }

  public static void injectEncryptUtil(AccountSettingsActivity instance, Provider<EncryptUtil> encryptUtilProvider) {
    instance.encryptUtil = encryptUtilProvider.get();
  }
}
