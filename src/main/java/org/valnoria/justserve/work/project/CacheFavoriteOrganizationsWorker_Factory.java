/*
 * Builds CacheFavoriteOrganizationsWorker instances from an OrganizationsRepository provider and
 * the context and parameters known at run time. The get method resolves the provider and hands
 * everything to newInstance.
 */
package org.valnoria.justserve.work.project;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.OrganizationsRepository;

public final class CacheFavoriteOrganizationsWorker_Factory {
  private final Provider<OrganizationsRepository> organizationsRepositoryProvider;

  public CacheFavoriteOrganizationsWorker_Factory(
      Provider<OrganizationsRepository> organizationsRepositoryProvider) {
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
  }

  public CacheFavoriteOrganizationsWorker get(Context appContext, WorkerParameters workerParams) {
    // The repository is passed last to match this worker's constructor, which takes context and
    // parameters first.
    return newInstance(appContext, workerParams, organizationsRepositoryProvider.get());
  }

  public static CacheFavoriteOrganizationsWorker_Factory create(
      Provider<OrganizationsRepository> organizationsRepositoryProvider) {
    return new CacheFavoriteOrganizationsWorker_Factory(organizationsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository instance.
   */
  public static CacheFavoriteOrganizationsWorker newInstance(Context appContext,
      WorkerParameters workerParams, OrganizationsRepository organizationsRepository) {
    return new CacheFavoriteOrganizationsWorker(appContext, workerParams, organizationsRepository);
  }
}
