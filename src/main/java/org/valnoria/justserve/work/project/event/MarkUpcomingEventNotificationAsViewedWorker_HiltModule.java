/*
 * Adds the assisted factory to the Dagger worker map under
 * MarkUpcomingEventNotificationAsViewedWorker's full class name, which must match the class
 * WorkManager asks for by name.
 */
package org.valnoria.justserve.work.project.event;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MarkUpcomingEventNotificationAsViewedWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.project.event.MarkUpcomingEventNotificationAsViewedWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      MarkUpcomingEventNotificationAsViewedWorker_AssistedFactory factory);
}
