/*
 * Declares the assisted factory type used to build CacheFavoriteOrganizationsWorker instances.
 */
package org.valnoria.justserve.work.project;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CacheFavoriteOrganizationsWorker_AssistedFactory extends WorkerAssistedFactory<CacheFavoriteOrganizationsWorker> {
}
