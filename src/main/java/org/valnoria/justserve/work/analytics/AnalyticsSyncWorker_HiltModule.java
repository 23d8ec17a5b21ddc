/*
 * Adds the AnalyticsSyncWorker assisted factory to Hilt's worker-factory map under the worker's
 * fully qualified class name.
 */
package org.valnoria.justserve.work.analytics;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AnalyticsSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.analytics.AnalyticsSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AnalyticsSyncWorker_AssistedFactory factory);
}
