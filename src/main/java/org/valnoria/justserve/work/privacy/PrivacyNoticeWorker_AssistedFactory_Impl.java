/*
 * Implements the assisted factory by passing each create call straight to a
 * PrivacyNoticeWorker_Factory, which adds the injected network utility and options repository.
 */
package org.valnoria.justserve.work.privacy;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PrivacyNoticeWorker_AssistedFactory_Impl implements PrivacyNoticeWorker_AssistedFactory {
  private final PrivacyNoticeWorker_Factory delegateFactory;

  PrivacyNoticeWorker_AssistedFactory_Impl(PrivacyNoticeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrivacyNoticeWorker create(Context context, WorkerParameters workerParameters) {
    // Context and parameters are forwarded unchanged.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<PrivacyNoticeWorker_AssistedFactory> create(
      PrivacyNoticeWorker_Factory delegateFactory) {
    // Returns a Provider that always yields this one instance.
    return InstanceFactory.create(new PrivacyNoticeWorker_AssistedFactory_Impl(delegateFactory));
  }
}
