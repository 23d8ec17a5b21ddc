/*
 * Builds ProjectDetailsPageViewModel instances for Dagger from eight providers: an Android
 * Context, the project, organizations and user repositories, a network utility, the account
 * manager, the remote config, and a SavedStateHandle. The constructor only stores the providers,
 * so nothing is resolved until get runs. get then pulls one value from each provider and forwards
 * all eight to newInstance, the only place the constructor is called. create offers a static way
 * to build the factory. newInstance lets callers supply ready-made dependencies and skip the
 * providers entirely.
 */
package org.valnoria.justserve.ux.project.details;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.repository.OrganizationsRepository;
import org.valnoria.justserve.model.repository.ProjectRepository;
import org.valnoria.justserve.model.repository.UserRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class ProjectDetailsPageViewModel_Factory implements Factory<ProjectDetailsPageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<OrganizationsRepository> organizationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the SavedStateHandle for the view model being built, which is why get must be called
   * anew for every view model rather than caching its result.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProjectDetailsPageViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProjectDetailsPageViewModel get() {
    // All eight providers are resolved on each call, in the exact constructor order. A provider
    // that throws stops construction before any view model exists, and dependencies are shared
    // between instances only if their provider returns the same object.
    return newInstance(contextProvider.get(), projectRepositoryProvider.get(), networkUtilProvider.get(), accountManagerProvider.get(), remoteConfigProvider.get(), organizationsRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProjectDetailsPageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<OrganizationsRepository> organizationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Arguments pass straight through in constructor order; swapping two providers of the same
    // type would compile but wire the wrong dependency.
    return new ProjectDetailsPageViewModel_Factory(contextProvider, projectRepositoryProvider, networkUtilProvider, accountManagerProvider, remoteConfigProvider, organizationsRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order must match the ProjectDetailsPageViewModel constructor: context, project
   * repository, network utility, account manager, remote config, organizations repository, user
   * repository, saved state handle. Because these types all differ, a reordering shows up as a
   * compile error here.
   */
  public static ProjectDetailsPageViewModel newInstance(Context context,
      ProjectRepository projectRepository, NetworkUtil networkUtil, AccountManager accountManager,
      RemoteConfig remoteConfig, OrganizationsRepository organizationsRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new ProjectDetailsPageViewModel(context, projectRepository, networkUtil, accountManager, remoteConfig, organizationsRepository, userRepository, savedStateHandle);
  }
}
