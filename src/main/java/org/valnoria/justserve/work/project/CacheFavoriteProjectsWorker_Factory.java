/*
 * Builds CacheFavoriteProjectsWorker instances from a ProjectRepository provider plus the context
 * and parameters given when the work runs. The get method resolves the provider on each call and
 * passes everything to newInstance.
 */
package org.valnoria.justserve.work.project;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.ProjectRepository;

public final class CacheFavoriteProjectsWorker_Factory {
  private final Provider<ProjectRepository> projectsRepositoryProvider;

  public CacheFavoriteProjectsWorker_Factory(Provider<ProjectRepository> projectsRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  public CacheFavoriteProjectsWorker get(Context appContext, WorkerParameters workerParams) {
    // Argument order matches the worker constructor: context, parameters, then repository.
    return newInstance(appContext, workerParams, projectsRepositoryProvider.get());
  }

  public static CacheFavoriteProjectsWorker_Factory create(
      Provider<ProjectRepository> projectsRepositoryProvider) {
    return new CacheFavoriteProjectsWorker_Factory(projectsRepositoryProvider);
  }

  /**
   * Static form for callers that already hold a repository.
   */
  public static CacheFavoriteProjectsWorker newInstance(Context appContext,
      WorkerParameters workerParams, ProjectRepository projectsRepository) {
    return new CacheFavoriteProjectsWorker(appContext, workerParams, projectsRepository);
  }
}
