/*
 * Creates FavoriteOrganizationsViewModel instances from providers for the network utility, the
 * account manager and the organizations repository. The create method only stores the providers.
 * Each get call reads one value from each provider and passes them to newInstance, which calls the
 * constructor.
 */
package org.valnoria.justserve.ux.favorites.organizations;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.repository.OrganizationsRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class FavoriteOrganizationsViewModel_Factory implements Factory<FavoriteOrganizationsViewModel> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<OrganizationsRepository> organizationsRepositoryProvider;

  public FavoriteOrganizationsViewModel_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OrganizationsRepository> organizationsRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
  }

  @Override
  public FavoriteOrganizationsViewModel get() {
    // Each call builds a new ViewModel. A provider that throws makes only this call fail, not the
    // earlier create.
    return newInstance(networkUtilProvider.get(), accountManagerProvider.get(), organizationsRepositoryProvider.get());
  }

  public static FavoriteOrganizationsViewModel_Factory create(
      Provider<NetworkUtil> networkUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<OrganizationsRepository> organizationsRepositoryProvider) {
    return new FavoriteOrganizationsViewModel_Factory(networkUtilProvider, accountManagerProvider, organizationsRepositoryProvider);
  }

  public static FavoriteOrganizationsViewModel newInstance(NetworkUtil networkUtil,
      AccountManager accountManager, OrganizationsRepository organizationsRepository) {
    // The argument order follows the constructor, which takes networkUtil first. Reordering the
    // constructor therefore means updating this call and get together.
    return new FavoriteOrganizationsViewModel(networkUtil, accountManager, organizationsRepository);
  }
}
