/*
 * Implements the assisted factory by handing each create call to an
 * UpcomingEventNotificationWorker_Factory, which adds the injected notification manager.
 */
package org.valnoria.justserve.work.project.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpcomingEventNotificationWorker_AssistedFactory_Impl implements UpcomingEventNotificationWorker_AssistedFactory {
  private final UpcomingEventNotificationWorker_Factory delegateFactory;

  UpcomingEventNotificationWorker_AssistedFactory_Impl(
      UpcomingEventNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpcomingEventNotificationWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpcomingEventNotificationWorker_AssistedFactory> create(
      UpcomingEventNotificationWorker_Factory delegateFactory) {
    // The returned Provider always yields this one adapter, while every create call on it still
    // constructs a separate worker.
    return InstanceFactory.create(new UpcomingEventNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
