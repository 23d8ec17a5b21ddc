/*
 * Implements the assisted factory by forwarding create to a RemoteConfigSyncWorker_Factory, which
 * supplies the injected RemoteConfig.
 */
package org.valnoria.justserve.work.remoteconfig;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RemoteConfigSyncWorker_AssistedFactory_Impl implements RemoteConfigSyncWorker_AssistedFactory {
  private final RemoteConfigSyncWorker_Factory delegateFactory;

  RemoteConfigSyncWorker_AssistedFactory_Impl(RemoteConfigSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoteConfigSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RemoteConfigSyncWorker_AssistedFactory> create(
      RemoteConfigSyncWorker_Factory delegateFactory) {
    // Every get on the returned Provider gives this same adapter; workers are still new on each
    // create.
    return InstanceFactory.create(new RemoteConfigSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
