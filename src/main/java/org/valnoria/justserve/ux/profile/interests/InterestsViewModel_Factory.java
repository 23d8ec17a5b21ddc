/*
 * Builds InterestsViewModel instances from three providers: the interest repository, network util
 * and saved state handle. get() resolves each provider afresh and passes the results to
 * newInstance(), which calls the constructor, so every get() produces a new view model.
 */
package org.valnoria.justserve.ux.profile.interests;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.UserInterestRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class InterestsViewModel_Factory implements Factory<InterestsViewModel> {
  private final Provider<UserInterestRepository> userInterestsRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InterestsViewModel_Factory(Provider<UserInterestRepository> userInterestsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userInterestsRepositoryProvider = userInterestsRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InterestsViewModel get() {
    // The order of repository, network util, then saved state handle must match the
    // InterestsViewModel constructor parameters.
    return newInstance(userInterestsRepositoryProvider.get(), networkUtilProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached.
   */
  public static InterestsViewModel_Factory create(
      Provider<UserInterestRepository> userInterestsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InterestsViewModel_Factory(userInterestsRepositoryProvider, networkUtilProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static InterestsViewModel newInstance(UserInterestRepository userInterestsRepository,
      NetworkUtil networkUtil, SavedStateHandle savedStateHandle) {
    return new InterestsViewModel(userInterestsRepository, networkUtil, savedStateHandle);
  }
}
