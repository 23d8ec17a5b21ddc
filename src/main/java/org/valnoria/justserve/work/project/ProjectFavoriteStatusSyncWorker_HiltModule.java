/*
 * Puts the worker's assisted factory into a Dagger map under the worker's fully qualified class
 * name, so a Hilt-backed worker factory can find it when WorkManager names that class.
 */
package org.valnoria.justserve.work.project;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProjectFavoriteStatusSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.project.ProjectFavoriteStatusSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ProjectFavoriteStatusSyncWorker_AssistedFactory factory);
}
