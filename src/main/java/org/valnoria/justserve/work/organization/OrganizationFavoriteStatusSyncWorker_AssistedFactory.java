/*
 * Declares the assisted factory type that builds OrganizationFavoriteStatusSyncWorker instances
 * from a context and worker parameters.
 */
package org.valnoria.justserve.work.organization;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface OrganizationFavoriteStatusSyncWorker_AssistedFactory extends WorkerAssistedFactory<OrganizationFavoriteStatusSyncWorker> {
}
