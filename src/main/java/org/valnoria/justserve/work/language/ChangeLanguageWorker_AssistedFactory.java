/*
 * Declares the assisted factory type that Hilt uses to build ChangeLanguageWorker instances.
 */
package org.valnoria.justserve.work.language;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ChangeLanguageWorker_AssistedFactory extends WorkerAssistedFactory<ChangeLanguageWorker> {
}
