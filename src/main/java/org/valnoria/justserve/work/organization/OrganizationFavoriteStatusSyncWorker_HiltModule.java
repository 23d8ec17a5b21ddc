/*
 * Binds the OrganizationFavoriteStatusSyncWorker assisted factory into a string-keyed map of
 * worker factories, using the worker's fully qualified class name as the key.
 */
package org.valnoria.justserve.work.organization;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OrganizationFavoriteStatusSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.organization.OrganizationFavoriteStatusSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(OrganizationFavoriteStatusSyncWorker_AssistedFactory factory);
}
