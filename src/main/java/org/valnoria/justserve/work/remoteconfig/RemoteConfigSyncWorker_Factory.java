/*
 * Creates RemoteConfigSyncWorker objects by combining the run-time Context and WorkerParameters
 * with a RemoteConfig taken from the stored provider.
 */
package org.valnoria.justserve.work.remoteconfig;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.config.RemoteConfig;

public final class RemoteConfigSyncWorker_Factory {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigSyncWorker_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public RemoteConfigSyncWorker get(Context appContext, WorkerParameters workerParams) {
    // The RemoteConfig is requested from the provider each time a worker is built, not when this
    // factory is made.
    return newInstance(appContext, workerParams, remoteConfigProvider.get());
  }

  public static RemoteConfigSyncWorker_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigSyncWorker_Factory(remoteConfigProvider);
  }

  public static RemoteConfigSyncWorker newInstance(Context appContext, WorkerParameters workerParams,
      RemoteConfig remoteConfig) {
    return new RemoteConfigSyncWorker(appContext, workerParams, remoteConfig);
  }
}
