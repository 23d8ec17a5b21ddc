/*
 * Builds CacheUpcomingProjectsWorker instances from a ProjectRepository provider and the context
 * and parameters known at run time. The get method resolves the provider and defers to
 * newInstance, which calls the worker constructor.
 */
package org.valnoria.justserve.work.project;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.ProjectRepository;

public final class CacheUpcomingProjectsWorker_Factory {
  private final Provider<ProjectRepository> projectsRepositoryProvider;

  public CacheUpcomingProjectsWorker_Factory(
      Provider<ProjectRepository> projectsRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  public CacheUpcomingProjectsWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is asked on every call, not once at construction.
    return newInstance(appContext, workerParams, projectsRepositoryProvider.get());
  }

  public static CacheUpcomingProjectsWorker_Factory create(
      Provider<ProjectRepository> projectsRepositoryProvider) {
    return new CacheUpcomingProjectsWorker_Factory(projectsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; the parameter order follows the
   * constructor.
   */
  public static CacheUpcomingProjectsWorker newInstance(Context appContext,
      WorkerParameters workerParams, ProjectRepository projectsRepository) {
    return new CacheUpcomingProjectsWorker(appContext, workerParams, projectsRepository);
  }
}
