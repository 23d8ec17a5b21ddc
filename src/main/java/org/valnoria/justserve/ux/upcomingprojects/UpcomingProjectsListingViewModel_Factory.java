/*
 * Builds UpcomingProjectsListingViewModel instances for the Dagger graph from three providers: the
 * network utility, the project repository and the saved-state handle. The constructor only stores
 * the providers. Each get() call pulls one fresh value from every provider and hands them to
 * newInstance, so nothing is cached here and any sharing depends on what the providers return.
 */
package org.valnoria.justserve.ux.upcomingprojects;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.ProjectRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class UpcomingProjectsListingViewModel_Factory implements Factory<UpcomingProjectsListingViewModel> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpcomingProjectsListingViewModel_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpcomingProjectsListingViewModel get() {
    // Each call builds a new view model, querying the providers in the order network, repository,
    // saved state.
    return newInstance(networkUtilProvider.get(), projectRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UpcomingProjectsListingViewModel_Factory create(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpcomingProjectsListingViewModel_Factory(networkUtilProvider, projectRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and want no provider
   * indirection.
   */
  public static UpcomingProjectsListingViewModel newInstance(NetworkUtil networkUtil,
      ProjectRepository projectRepository, SavedStateHandle savedStateHandle) {
    return new UpcomingProjectsListingViewModel(networkUtil, projectRepository, savedStateHandle);
  }
}
