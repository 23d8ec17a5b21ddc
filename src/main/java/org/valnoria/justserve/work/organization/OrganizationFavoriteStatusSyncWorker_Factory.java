/*
 * Builds OrganizationFavoriteStatusSyncWorker instances by combining two injected dependencies
 * with the context and parameters that are known only when the work starts. The get method
 * resolves both providers and passes everything to newInstance, which calls the worker
 * constructor.
 */
package org.valnoria.justserve.work.organization;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.OrganizationsRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class OrganizationFavoriteStatusSyncWorker_Factory {
  /**
   * Read on each get call, never at construction.
   */
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<OrganizationsRepository> organizationsRepositoryProvider;

  public OrganizationFavoriteStatusSyncWorker_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<OrganizationsRepository> organizationsRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.organizationsRepositoryProvider = organizationsRepositoryProvider;
  }

  public OrganizationFavoriteStatusSyncWorker get(Context appContext,
      WorkerParameters workerParams) {
    // Providers are resolved network utility first, then repository, matching the order of the
    // worker constructor's parameters.
    return newInstance(networkUtilProvider.get(), organizationsRepositoryProvider.get(), appContext, workerParams);
  }

  public static OrganizationFavoriteStatusSyncWorker_Factory create(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<OrganizationsRepository> organizationsRepositoryProvider) {
    return new OrganizationFavoriteStatusSyncWorker_Factory(networkUtilProvider, organizationsRepositoryProvider);
  }

  /**
   * Static entry that skips the providers and takes already resolved dependencies directly.
   */
  public static OrganizationFavoriteStatusSyncWorker newInstance(NetworkUtil networkUtil,
      OrganizationsRepository organizationsRepository, Context appContext,
      WorkerParameters workerParams) {
    return new OrganizationFavoriteStatusSyncWorker(networkUtil, organizationsRepository, appContext, workerParams);
  }
}
