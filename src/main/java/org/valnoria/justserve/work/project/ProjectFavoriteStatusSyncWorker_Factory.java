/*
 * Builds ProjectFavoriteStatusSyncWorker objects by joining a NetworkUtil and a ProjectRepository,
 * taken from stored providers, with the Context and WorkerParameters handed in when the worker is
 * requested. The providers are kept from construction, and get asks each one for a value on every
 * call, so whether those dependencies are shared depends on how the providers were bound.
 */
package org.valnoria.justserve.work.project;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.ProjectRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class ProjectFavoriteStatusSyncWorker_Factory {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  public ProjectFavoriteStatusSyncWorker_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  public ProjectFavoriteStatusSyncWorker get(Context appContext, WorkerParameters workerParams) {
    // The order here must match newInstance, which takes the two dependencies first and the
    // context and parameters last.
    return newInstance(networkUtilProvider.get(), projectRepositoryProvider.get(), appContext, workerParams);
  }

  public static ProjectFavoriteStatusSyncWorker_Factory create(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new ProjectFavoriteStatusSyncWorker_Factory(networkUtilProvider, projectRepositoryProvider);
  }

  public static ProjectFavoriteStatusSyncWorker newInstance(NetworkUtil networkUtil,
      ProjectRepository projectRepository, Context appContext, WorkerParameters workerParams) {
    return new ProjectFavoriteStatusSyncWorker(networkUtil, projectRepository, appContext, workerParams);
  }
}
