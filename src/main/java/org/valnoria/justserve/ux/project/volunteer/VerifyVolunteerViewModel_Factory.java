/*
 * Builds VerifyVolunteerViewModel instances for Dagger from three providers: a ProjectRepository,
 * a SettingsRepository and a SavedStateHandle. get() asks each provider for a value, in that
 * order, and passes the values to newInstance, which calls the constructor with the same order.
 * create wraps three providers in a new factory, and nothing is cached between calls.
 */
package org.valnoria.justserve.ux.project.volunteer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.ProjectRepository;
import org.valnoria.justserve.model.repository.SettingsRepository;

public final class VerifyVolunteerViewModel_Factory implements Factory<VerifyVolunteerViewModel> {
  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerifyVolunteerViewModel_Factory(Provider<ProjectRepository> projectRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyVolunteerViewModel get() {
    // Providers are queried left to right, so an exception from the project repository provider
    // stops the build before the other two are asked. Every call yields a new view model.
    return newInstance(projectRepositoryProvider.get(), settingsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static VerifyVolunteerViewModel_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifyVolunteerViewModel_Factory(projectRepositoryProvider, settingsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * This is static so callers that already hold the three dependencies can build the view model
   * without providers.
   */
  public static VerifyVolunteerViewModel newInstance(ProjectRepository projectRepository,
      SettingsRepository settingsRepository, SavedStateHandle savedStateHandle) {
    return new VerifyVolunteerViewModel(projectRepository, settingsRepository, savedStateHandle);
  }
}
