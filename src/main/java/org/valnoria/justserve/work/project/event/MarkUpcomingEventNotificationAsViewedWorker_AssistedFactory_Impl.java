/*
 * Implements the assisted factory by passing each create call to a
 * MarkUpcomingEventNotificationAsViewedWorker_Factory, which adds the injected notification
 * manager before building the worker.
 */
package org.valnoria.justserve.work.project.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MarkUpcomingEventNotificationAsViewedWorker_AssistedFactory_Impl implements MarkUpcomingEventNotificationAsViewedWorker_AssistedFactory {
  private final MarkUpcomingEventNotificationAsViewedWorker_Factory delegateFactory;

  MarkUpcomingEventNotificationAsViewedWorker_AssistedFactory_Impl(
      MarkUpcomingEventNotificationAsViewedWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MarkUpcomingEventNotificationAsViewedWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<MarkUpcomingEventNotificationAsViewedWorker_AssistedFactory> create(
      MarkUpcomingEventNotificationAsViewedWorker_Factory delegateFactory) {
    // InstanceFactory makes every get on the returned Provider hand back this same adapter, but
    // each create call on it still builds a new worker.
    return InstanceFactory.create(new MarkUpcomingEventNotificationAsViewedWorker_AssistedFactory_Impl(delegateFactory));
  }
}
