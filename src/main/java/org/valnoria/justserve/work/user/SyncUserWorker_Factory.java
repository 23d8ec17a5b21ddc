/*
 * Builds SyncUserWorker objects by combining the per-run Context and WorkerParameters with a
 * NetworkUtil and UserRepository taken from providers. get pulls both dependencies from their
 * providers, then delegates to static newInstance, which can also be called directly with ready
 * objects.
 */
package org.valnoria.justserve.work.user;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.UserRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class SyncUserWorker_Factory {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SyncUserWorker_Factory(Provider<NetworkUtil> networkUtilProvider,
                                Provider<UserRepository> userRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public SyncUserWorker get(Context appContext, WorkerParameters params) {
    // The providers are asked on each call, so whether workers share one repository or network
    // helper depends on how those providers are scoped.
    return newInstance(networkUtilProvider.get(), userRepositoryProvider.get(), appContext, params);
  }

  public static SyncUserWorker_Factory create(Provider<NetworkUtil> networkUtilProvider,
                                              Provider<UserRepository> userRepositoryProvider) {
    return new SyncUserWorker_Factory(networkUtilProvider, userRepositoryProvider);
  }

  public static SyncUserWorker newInstance(NetworkUtil networkUtil, UserRepository userRepository,
                                           Context appContext, WorkerParameters params) {
    // Argument order matches the SyncUserWorker constructor: the two dependencies first, then
    // context and parameters.
    return new SyncUserWorker(networkUtil, userRepository, appContext, params);
  }
}
