/*
 * Dagger assisted factory through which Hilt's worker support creates AnalyticsSyncWorker
 * instances.
 */
package org.valnoria.justserve.work.analytics;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AnalyticsSyncWorker_AssistedFactory extends WorkerAssistedFactory<AnalyticsSyncWorker> {
}
