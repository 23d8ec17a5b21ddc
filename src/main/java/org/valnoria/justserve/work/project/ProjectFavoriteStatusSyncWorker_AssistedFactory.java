/*
 * Declares the assisted factory type used to build ProjectFavoriteStatusSyncWorker instances.
 */
package org.valnoria.justserve.work.project;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ProjectFavoriteStatusSyncWorker_AssistedFactory extends WorkerAssistedFactory<ProjectFavoriteStatusSyncWorker> {
}
