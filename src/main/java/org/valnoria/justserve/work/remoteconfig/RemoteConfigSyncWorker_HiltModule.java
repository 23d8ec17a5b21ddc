/*
 * Registers the assisted factory in the Dagger worker map under RemoteConfigSyncWorker's full
 * class name, the key for requests naming that class.
 */
package org.valnoria.justserve.work.remoteconfig;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RemoteConfigSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.remoteconfig.RemoteConfigSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RemoteConfigSyncWorker_AssistedFactory factory);
}
