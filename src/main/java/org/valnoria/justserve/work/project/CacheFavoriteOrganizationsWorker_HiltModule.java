/*
 * Registers the CacheFavoriteOrganizationsWorker assisted factory in the worker factory map under
 * the worker's fully qualified class name, which must match for lookup by name.
 */
package org.valnoria.justserve.work.project;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CacheFavoriteOrganizationsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.project.CacheFavoriteOrganizationsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CacheFavoriteOrganizationsWorker_AssistedFactory factory);
}
