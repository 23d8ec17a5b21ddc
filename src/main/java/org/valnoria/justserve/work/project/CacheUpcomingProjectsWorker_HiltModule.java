/*
 * Adds the CacheUpcomingProjectsWorker assisted factory to the worker factory map, keyed by the
 * worker's fully qualified class name.
 */
package org.valnoria.justserve.work.project;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CacheUpcomingProjectsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.project.CacheUpcomingProjectsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CacheUpcomingProjectsWorker_AssistedFactory factory);
}
