/*
 * Builds ActivationViewModel instances for Dagger from a NetworkUtil and an AccountManager. The
 * factory holds one provider per dependency. Each get call asks both providers for a value and
 * passes them to newInstance, so every call builds a new view model. create is a static shorthand
 * for the constructor.
 */
package org.valnoria.justserve.ux.auth.activation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.mobile.network.NetworkUtil;

public final class ActivationViewModel_Factory implements Factory<ActivationViewModel> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Only stores the providers; neither one is queried until get runs.
   */
  public ActivationViewModel_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ActivationViewModel get() {
    return newInstance(networkUtilProvider.get(), accountManagerProvider.get());
  }

  public static ActivationViewModel_Factory create(Provider<NetworkUtil> networkUtilProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ActivationViewModel_Factory(networkUtilProvider, accountManagerProvider);
  }

  /**
   * Builds the view model straight from values already in hand, without going through providers.
   */
  public static ActivationViewModel newInstance(NetworkUtil networkUtil,
      AccountManager accountManager) {
    return new ActivationViewModel(networkUtil, accountManager);
  }
}
