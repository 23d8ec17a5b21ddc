/*
 * Adds the PrivacyNoticeWorker assisted factory to the worker factory map, keyed by the worker's
 * fully qualified class name so it can be found by name.
 */
package org.valnoria.justserve.work.privacy;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PrivacyNoticeWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.privacy.PrivacyNoticeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PrivacyNoticeWorker_AssistedFactory factory);
}
