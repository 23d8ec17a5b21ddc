/*
 * Builds OrganizationDetailsViewModel instances from four providers stored at construction, one of
 * which supplies a SavedStateHandle. create wraps the providers in a new factory. Each get asks
 * every provider for a value and passes the values through newInstance in constructor order.
 * newInstance can also be called directly with ready-made objects.
 */
package org.valnoria.justserve.ux.organization.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.repository.OrganizationsRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class OrganizationDetailsViewModel_Factory implements Factory<OrganizationDetailsViewModel> {
  private final Provider<OrganizationsRepository> organizationsRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so this factory
   * neither creates nor keeps a handle itself.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrganizationDetailsViewModel_Factory(
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrganizationDetailsViewModel get() {
    // Providers are called left to right in argument order. No result is cached, so whether two
    // calls share dependencies depends on each provider's scoping.
    return newInstance(organizationsRepositoryProvider.get(), networkUtilProvider.get(), accountManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static OrganizationDetailsViewModel_Factory create(
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrganizationDetailsViewModel_Factory(organizationsRepositoryProvider, networkUtilProvider, accountManagerProvider, savedStateHandleProvider);
  }

  /**
   * The order here must stay in step with the OrganizationDetailsViewModel constructor:
   * repository, network utility, account manager, saved-state handle.
   */
  public static OrganizationDetailsViewModel newInstance(
      OrganizationsRepository organizationsRepository, NetworkUtil networkUtil,
      AccountManager accountManager, SavedStateHandle savedStateHandle) {
    return new OrganizationDetailsViewModel(organizationsRepository, networkUtil, accountManager, savedStateHandle);
  }
}
