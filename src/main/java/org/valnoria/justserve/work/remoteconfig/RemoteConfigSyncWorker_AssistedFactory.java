/*
 * Declares the Dagger assisted factory that makes a RemoteConfigSyncWorker from a Context and
 * WorkerParameters.
 */
package org.valnoria.justserve.work.remoteconfig;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RemoteConfigSyncWorker_AssistedFactory extends WorkerAssistedFactory<RemoteConfigSyncWorker> {
}
