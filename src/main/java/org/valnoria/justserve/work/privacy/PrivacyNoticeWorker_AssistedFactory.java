/*
 * Declares the assisted factory type used to build PrivacyNoticeWorker instances.
 */
package org.valnoria.justserve.work.privacy;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PrivacyNoticeWorker_AssistedFactory extends WorkerAssistedFactory<PrivacyNoticeWorker> {
}
