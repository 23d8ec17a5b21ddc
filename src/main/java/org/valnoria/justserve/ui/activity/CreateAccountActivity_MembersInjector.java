/*
 * Fills CreateAccountActivity's five injected fields from Providers held since construction.
 * injectMembers rejects a null activity and then calls get() on each provider in turn: prefs,
 * account manager, internal intents, encrypt util, then date-time util. If a provider throws from
 * get(), the run stops there and the later fields stay unset. The static injectX helpers set one
 * field from a provider the caller passes in.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.mobile.util.EncryptUtil;

/**
 * Holds one final provider per injected field, fixed at construction.
 */
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<InternalIntents> internalIntentsProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * is stored and throws a NullPointerException at its first get().
   */
  public CreateAccountActivity_MembersInjector(Provider<Prefs> prefsProvider, Provider<AccountManager> accountManagerProvider, Provider<InternalIntents> internalIntentsProvider, Provider<EncryptUtil> encryptUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {  
      assert prefsProvider != null;
      this.prefsProvider = prefsProvider;  
      assert accountManagerProvider != null;
      this.accountManagerProvider = accountManagerProvider;  
      assert internalIntentsProvider != null;
      this.internalIntentsProvider = internalIntentsProvider;  
      assert encryptUtilProvider != null;
      this.encryptUtilProvider = encryptUtilProvider;  
      assert dateTimeUtilProvider != null;
      this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CreateAccountActivity> create(Provider<Prefs> prefsProvider, Provider<AccountManager> accountManagerProvider, Provider<InternalIntents> internalIntentsProvider, Provider<EncryptUtil> encryptUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {
      return new CreateAccountActivity_MembersInjector(prefsProvider, accountManagerProvider, internalIntentsProvider, encryptUtilProvider, dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // A null activity is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing is cached in the injector, so calling injectMembers again asks every provider again
    // and overwrites all five fields.
    instance.prefs = prefsProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
    instance.encryptUtil = encryptUtilProvider.get();
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }

  /**
   * Each static helper sets only its own field and has no null check, so a null instance fails at
   * the assignment.
   */
  public static void injectPrefs(CreateAccountActivity instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectAccountManager(CreateAccountActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectInternalIntents(CreateAccountActivity instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }

  public static void injectEncryptUtil(CreateAccountActivity instance, Provider<EncryptUtil> encryptUtilProvider) {
    instance.encryptUtil = encryptUtilProvider.get();
  }

  public static void injectDateTimeUtil(CreateAccountActivity instance, Provider<DateTimeUtil> dateTimeUtilProvider) {
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }
}
