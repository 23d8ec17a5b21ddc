/*
 * Declares the assisted factory type that builds SyncUserWorker from a Context and
 * WorkerParameters.
 */
package org.valnoria.justserve.work.user;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncUserWorker_AssistedFactory extends WorkerAssistedFactory<SyncUserWorker> {
}
