/*
 * Builds SearchTermsViewModel instances from five providers. get() pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. create() wraps providers
 * into a factory. newInstance lets a caller that already holds the dependencies build the view
 * model without providers.
 */
package org.valnoria.justserve.ux.project.search.terms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.data.search.SearchValidator;
import org.valnoria.justserve.model.repository.SearchRepository;
import org.valnoria.justserve.ui.permissions.PermissionsManager;
import org.valnoria.justserve.util.LocationUtil;

public final class SearchTermsViewModel_Factory implements Factory<SearchTermsViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<SearchValidator> searchValidatorProvider;

  /**
   * Like the other providers, this one is read fresh on every get() and is never cached in this
   * factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchTermsViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<SearchValidator> searchValidatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.searchValidatorProvider = searchValidatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchTermsViewModel get() {
    // Each call creates a new view model. Providers are read in constructor-parameter order, so
    // this call, create and newInstance must change together with the constructor.
    return newInstance(searchRepositoryProvider.get(), permissionsManagerProvider.get(), locationUtilProvider.get(), searchValidatorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor. No checks happen here, so a null provider fails only
   * when get() runs.
   */
  public static SearchTermsViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<SearchValidator> searchValidatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchTermsViewModel_Factory(searchRepositoryProvider, permissionsManagerProvider, locationUtilProvider, searchValidatorProvider, savedStateHandleProvider);
  }

  /**
   * Passes the five resolved dependencies straight to the constructor without touching any
   * provider.
   */
  public static SearchTermsViewModel newInstance(SearchRepository searchRepository,
      PermissionsManager permissionsManager, LocationUtil locationUtil,
      SearchValidator searchValidator, SavedStateHandle savedStateHandle) {
    return new SearchTermsViewModel(searchRepository, permissionsManager, locationUtil, searchValidator, savedStateHandle);
  }
}
