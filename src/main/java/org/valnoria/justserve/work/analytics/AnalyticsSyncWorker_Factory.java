/*
 * Holds no dependencies, so both get() and newInstance simply construct a new AnalyticsSyncWorker
 * from the supplied application context and worker parameters; create() returns a fresh, stateless
 * factory.
 */
package org.valnoria.justserve.work.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class AnalyticsSyncWorker_Factory {
  public AnalyticsSyncWorker_Factory() {
  }

  public AnalyticsSyncWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams);
  }

  public static AnalyticsSyncWorker_Factory create() {
    return new AnalyticsSyncWorker_Factory();
  }

  public static AnalyticsSyncWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new AnalyticsSyncWorker(appContext, workerParams);
  }
}
