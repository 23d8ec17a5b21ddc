/*
 * Builds an OAuthViewModel from an AccountManager and an OAuthRefreshObserver. get() reads both
 * providers, account manager first, and passes the values to newInstance, which runs the view
 * model's constructor. create is a static wrapper around the factory constructor.
 */
package org.valnoria.justserve.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.auth.OAuthRefreshObserver;

public final class OAuthViewModel_Factory implements Factory<OAuthViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<OAuthRefreshObserver> oAuthRefreshObserverProvider;

  public OAuthViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<OAuthRefreshObserver> oAuthRefreshObserverProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.oAuthRefreshObserverProvider = oAuthRefreshObserverProvider;
  }

  @Override
  public OAuthViewModel get() {
    // The providers are read on each call, so a fresh OAuthViewModel is returned every time. The
    // factory keeps no built instance.
    return newInstance(accountManagerProvider.get(), oAuthRefreshObserverProvider.get());
  }

  public static OAuthViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<OAuthRefreshObserver> oAuthRefreshObserverProvider) {
    return new OAuthViewModel_Factory(accountManagerProvider, oAuthRefreshObserverProvider);
  }

  public static OAuthViewModel newInstance(AccountManager accountManager,
      OAuthRefreshObserver oAuthRefreshObserver) {
    return new OAuthViewModel(accountManager, oAuthRefreshObserver);
  }
}
