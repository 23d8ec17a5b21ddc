/*
 * Binds the assisted factory into the Dagger worker map under UpcomingEventNotificationWorker's
 * full class name, the key used when WorkManager requests that class.
 */
package org.valnoria.justserve.work.project.event;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpcomingEventNotificationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.project.event.UpcomingEventNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpcomingEventNotificationWorker_AssistedFactory factory);
}
