/*
 * Registers the ChangeLanguageWorker assisted factory in a string-keyed map of worker factories,
 * using the worker's fully qualified class name as the key so the factory can be looked up by
 * name.
 */
package org.valnoria.justserve.work.language;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ChangeLanguageWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.justserve.work.language.ChangeLanguageWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ChangeLanguageWorker_AssistedFactory factory);
}
