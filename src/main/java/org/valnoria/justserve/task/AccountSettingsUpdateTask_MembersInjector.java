/*
 * Fills the two injected fields of AccountSettingsUpdateTask from Dagger providers. A component
 * builds it through create. injectMembers then takes one Application and one AccountService and
 * writes them straight into the task's package-visible fields. The static helpers each do the same
 * for a single field.
 */
package org.valnoria.justserve.task;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.webservice.account.AccountService;

/**
 * A {@link MembersInjector} implementation for {@link AccountSettingsUpdateTask}.
 */
public final class AccountSettingsUpdateTask_MembersInjector
    implements MembersInjector<AccountSettingsUpdateTask> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider fails later,
   * at its first get.
   */
  public AccountSettingsUpdateTask_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<AccountService> accountServiceProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<AccountSettingsUpdateTask> create(
      Provider<Application> applicationProvider,
      Provider<AccountService> accountServiceProvider) {
    return new AccountSettingsUpdateTask_MembersInjector(
        applicationProvider, accountServiceProvider);
  }

  /**
   * Rejects a null task before either provider is asked for a value.
   */
  @Override
  public void injectMembers(AccountSettingsUpdateTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two tasks share an instance depends on the
    // provider's scope.
    instance.application = applicationProvider.get();
    instance.accountService = accountServiceProvider.get();
  }

  /**
   * Writes only this one field; unlike injectMembers, it does not check instance for null.
   */
  public static void injectApplication(
      AccountSettingsUpdateTask instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAccountService(
      AccountSettingsUpdateTask instance, Provider<AccountService> accountServiceProvider) {
    instance.accountService = accountServiceProvider.get();
  }
}
