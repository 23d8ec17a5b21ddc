/*
 * Adds the SyncUserWorker assisted factory to a string-keyed map of worker factories.
 */
package org.valnoria.justserve.work.user;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncUserWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.user.SyncUserWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncUserWorker_AssistedFactory factory);
}
