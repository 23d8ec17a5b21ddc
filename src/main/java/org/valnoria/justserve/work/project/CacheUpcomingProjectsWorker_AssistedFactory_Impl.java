/*
 * Implements the assisted factory by forwarding each create call to a
 * CacheUpcomingProjectsWorker_Factory, which adds the injected ProjectRepository to the runtime
 * context and parameters.
 */
package org.valnoria.justserve.work.project;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CacheUpcomingProjectsWorker_AssistedFactory_Impl implements CacheUpcomingProjectsWorker_AssistedFactory {
  private final CacheUpcomingProjectsWorker_Factory delegateFactory;

  CacheUpcomingProjectsWorker_AssistedFactory_Impl(
      CacheUpcomingProjectsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CacheUpcomingProjectsWorker create(Context context, WorkerParameters workerParameters) {
    // Context and parameters pass through unchanged.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<CacheUpcomingProjectsWorker_AssistedFactory> create(
      CacheUpcomingProjectsWorker_Factory delegateFactory) {
    // Wraps one instance so the Provider always returns it.
    return InstanceFactory.create(new CacheUpcomingProjectsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
