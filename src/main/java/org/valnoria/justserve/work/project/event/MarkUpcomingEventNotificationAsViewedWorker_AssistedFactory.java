/*
 * Declares the Dagger assisted factory that turns a Context and WorkerParameters into a
 * MarkUpcomingEventNotificationAsViewedWorker.
 */
package org.valnoria.justserve.work.project.event;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MarkUpcomingEventNotificationAsViewedWorker_AssistedFactory extends WorkerAssistedFactory<MarkUpcomingEventNotificationAsViewedWorker> {
}
