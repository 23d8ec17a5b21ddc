/*
 * Creates UpcomingEventNotificationWorker objects by pairing the run-time Context and
 * WorkerParameters with a JSNotificationManager taken from the stored provider.
 */
package org.valnoria.justserve.work.project.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.notification.JSNotificationManager;

public final class UpcomingEventNotificationWorker_Factory {
  private final Provider<JSNotificationManager> jsNotificationManagerProvider;

  public UpcomingEventNotificationWorker_Factory(
      Provider<JSNotificationManager> jsNotificationManagerProvider) {
    this.jsNotificationManagerProvider = jsNotificationManagerProvider;
  }

  public UpcomingEventNotificationWorker get(Context appContext, WorkerParameters workerParams) {
    // The manager is looked up at each get call, so one is requested for every worker built rather
    // than once for the factory.
    return newInstance(appContext, workerParams, jsNotificationManagerProvider.get());
  }

  public static UpcomingEventNotificationWorker_Factory create(
      Provider<JSNotificationManager> jsNotificationManagerProvider) {
    return new UpcomingEventNotificationWorker_Factory(jsNotificationManagerProvider);
  }

  /**
   * Builds the worker straight from given values without touching any provider; context and
   * parameters come before the manager.
   */
  public static UpcomingEventNotificationWorker newInstance(Context appContext,
      WorkerParameters workerParams, JSNotificationManager jsNotificationManager) {
    return new UpcomingEventNotificationWorker(appContext, workerParams, jsNotificationManager);
  }
}
