/*
 * Builds ProjectSearchFiltersViewModel instances from four providers. get() pulls one value from
 * each provider and passes them to newInstance, which calls the constructor. create() wraps
 * providers into a factory. newInstance serves callers that already hold the four dependencies.
 */
package org.valnoria.justserve.ux.project.search.filters;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.justserve.model.repository.UserSearchSettingsRepository;

public final class ProjectSearchFiltersViewModel_Factory implements Factory<ProjectSearchFiltersViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<UserSearchSettingsRepository> userSearchSettingsRepositoryProvider;

  private final Provider<OptionsRepository> optionsRepositoryProvider;

  /**
   * This provider is read on every get(), so each new view model receives whatever
   * SavedStateHandle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProjectSearchFiltersViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<UserSearchSettingsRepository> userSearchSettingsRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.userSearchSettingsRepositoryProvider = userSearchSettingsRepositoryProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProjectSearchFiltersViewModel get() {
    // Every call constructs a fresh view model. Arguments are fetched in the constructor's
    // parameter order, so a constructor change requires matching edits here, in create and in
    // newInstance.
    return newInstance(accountManagerProvider.get(), userSearchSettingsRepositoryProvider.get(), optionsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProjectSearchFiltersViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<UserSearchSettingsRepository> userSearchSettingsRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProjectSearchFiltersViewModel_Factory(accountManagerProvider, userSearchSettingsRepositoryProvider, optionsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Does no null checks and reads no provider. The constructor receives exactly the four values
   * passed in.
   */
  public static ProjectSearchFiltersViewModel newInstance(AccountManager accountManager,
      UserSearchSettingsRepository userSearchSettingsRepository,
      OptionsRepository optionsRepository, SavedStateHandle savedStateHandle) {
    return new ProjectSearchFiltersViewModel(accountManager, userSearchSettingsRepository, optionsRepository, savedStateHandle);
  }
}
