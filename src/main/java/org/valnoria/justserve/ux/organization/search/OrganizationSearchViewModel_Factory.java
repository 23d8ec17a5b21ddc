/*
 * Builds OrganizationSearchViewModel instances from nine providers. They cover the organizations,
 * search, options and user search settings repositories, plus network, location, validation,
 * account and paging helpers. The constructor and create store the providers. Each get resolves
 * all nine again and forwards them through newInstance, whose parameter order mirrors the view
 * model constructor. Callers that hold concrete objects can skip the providers and call
 * newInstance themselves.
 */
package org.valnoria.justserve.ux.organization.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.data.search.SearchValidator;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.justserve.model.repository.OrganizationsRepository;
import org.valnoria.justserve.model.repository.SearchRepository;
import org.valnoria.justserve.model.repository.UserSearchSettingsRepository;
import org.valnoria.justserve.util.LocationUtil;
import org.valnoria.justserve.util.PagingUtil;
import org.valnoria.mobile.network.NetworkUtil;

public final class OrganizationSearchViewModel_Factory implements Factory<OrganizationSearchViewModel> {
  /**
   * The factory keeps providers rather than resolved values, so each get obtains whatever instance
   * the provider currently supplies.
   */
  private final Provider<OrganizationsRepository> organizationsRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<OptionsRepository> optionsRepositoryProvider;

  private final Provider<UserSearchSettingsRepository> userSearchSettingsRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<SearchValidator> searchValidatorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PagingUtil> pagingUtilProvider;

  /**
   * All nine parameter types are distinct, so a misordered argument fails to compile instead of
   * silently wiring the wrong object. Adding a dependency still means changing this constructor,
   * create, get and newInstance together.
   */
  public OrganizationSearchViewModel_Factory(
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<UserSearchSettingsRepository> userSearchSettingsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<LocationUtil> locationUtilProvider,
      Provider<SearchValidator> searchValidatorProvider,
      Provider<AccountManager> accountManagerProvider, Provider<PagingUtil> pagingUtilProvider) {
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.userSearchSettingsRepositoryProvider = userSearchSettingsRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.searchValidatorProvider = searchValidatorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.pagingUtilProvider = pagingUtilProvider;
  }

  @Override
  public OrganizationSearchViewModel get() {
    // All nine providers are queried on every call, left to right, before the view model is built.
    // If any provider throws, no view model is created and the exception propagates. Results are
    // not cached, so repeated calls may yield separate dependency objects unless a provider is
    // scoped.
    return newInstance(organizationsRepositoryProvider.get(), searchRepositoryProvider.get(), optionsRepositoryProvider.get(), userSearchSettingsRepositoryProvider.get(), networkUtilProvider.get(), locationUtilProvider.get(), searchValidatorProvider.get(), accountManagerProvider.get(), pagingUtilProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the key-string factories, there is no shared
   * instance, because this factory holds provider state.
   */
  public static OrganizationSearchViewModel_Factory create(
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<UserSearchSettingsRepository> userSearchSettingsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<LocationUtil> locationUtilProvider,
      Provider<SearchValidator> searchValidatorProvider,
      Provider<AccountManager> accountManagerProvider, Provider<PagingUtil> pagingUtilProvider) {
    return new OrganizationSearchViewModel_Factory(organizationsRepositoryProvider, searchRepositoryProvider, optionsRepositoryProvider, userSearchSettingsRepositoryProvider, networkUtilProvider, locationUtilProvider, searchValidatorProvider, accountManagerProvider, pagingUtilProvider);
  }

  /**
   * Parameter order is the organizations, search, options and user search settings repositories,
   * then network, location, search validator, account manager and paging utility, matching the
   * constructor.
   */
  public static OrganizationSearchViewModel newInstance(
      OrganizationsRepository organizationsRepository, SearchRepository searchRepository,
      OptionsRepository optionsRepository, UserSearchSettingsRepository userSearchSettingsRepository,
      NetworkUtil networkUtil, LocationUtil locationUtil, SearchValidator searchValidator,
      AccountManager accountManager, PagingUtil pagingUtil) {
    return new OrganizationSearchViewModel(organizationsRepository, searchRepository, optionsRepository, userSearchSettingsRepository, networkUtil, locationUtil, searchValidator, accountManager, pagingUtil);
  }
}
