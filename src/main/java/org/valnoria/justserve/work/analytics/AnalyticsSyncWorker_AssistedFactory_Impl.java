/*
 * Implements the assisted factory by forwarding each create(context, params) call to
 * AnalyticsSyncWorker_Factory.get, which builds a new worker every time.
 */
package org.valnoria.justserve.work.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AnalyticsSyncWorker_AssistedFactory_Impl implements AnalyticsSyncWorker_AssistedFactory {
  private final AnalyticsSyncWorker_Factory delegateFactory;

  AnalyticsSyncWorker_AssistedFactory_Impl(AnalyticsSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsSyncWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one implementation in an InstanceFactory, so every get() on the returned provider yields
   * that same object.
   */
  public static Provider<AnalyticsSyncWorker_AssistedFactory> create(
      AnalyticsSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
