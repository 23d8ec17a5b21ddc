/*
 * Fills a LoginFragment's remoteConfig and accountManager fields from Dagger providers.
 * injectMembers pulls one value from each provider and hands it to the matching static setter,
 * setting remote config first. The static setters can also be called on their own to set a single
 * field. They assign the fields directly, so those fields must not be private.
 */
package org.valnoria.justserve.ux.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.config.RemoteConfig;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public LoginFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<AccountManager> accountManagerProvider) {
    return new LoginFragment_MembersInjector(remoteConfigProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Both providers are read again on every call; no value is cached between injections.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectRemoteConfig(LoginFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAccountManager(LoginFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
