/*
 * Creates MarkUpcomingEventNotificationAsViewedWorker objects by combining the run-time Context
 * and WorkerParameters with a JSNotificationManager drawn from the stored provider.
 */
package org.valnoria.justserve.work.project.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.notification.JSNotificationManager;

public final class MarkUpcomingEventNotificationAsViewedWorker_Factory {
  private final Provider<JSNotificationManager> jsNotificationManagerProvider;

  public MarkUpcomingEventNotificationAsViewedWorker_Factory(
      Provider<JSNotificationManager> jsNotificationManagerProvider) {
    this.jsNotificationManagerProvider = jsNotificationManagerProvider;
  }

  public MarkUpcomingEventNotificationAsViewedWorker get(Context appContext, WorkerParameters workerParams) {
    // The manager is requested only here, once for each worker built, not when the factory itself
    // is constructed.
    return newInstance(appContext, workerParams, jsNotificationManagerProvider.get());
  }

  public static MarkUpcomingEventNotificationAsViewedWorker_Factory create(
      Provider<JSNotificationManager> jsNotificationManagerProvider) {
    return new MarkUpcomingEventNotificationAsViewedWorker_Factory(jsNotificationManagerProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds a manager can build the worker
   * directly.
   */
  public static MarkUpcomingEventNotificationAsViewedWorker newInstance(Context appContext,
      WorkerParameters workerParams, JSNotificationManager jsNotificationManager) {
    return new MarkUpcomingEventNotificationAsViewedWorker(appContext, workerParams, jsNotificationManager);
  }
}
