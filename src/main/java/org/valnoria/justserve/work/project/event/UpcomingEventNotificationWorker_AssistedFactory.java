/*
 * Declares the Dagger assisted factory that makes an UpcomingEventNotificationWorker from a
 * Context and WorkerParameters.
 */
package org.valnoria.justserve.work.project.event;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpcomingEventNotificationWorker_AssistedFactory extends WorkerAssistedFactory<UpcomingEventNotificationWorker> {
}
