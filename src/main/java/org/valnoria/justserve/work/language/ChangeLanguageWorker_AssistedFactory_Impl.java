/*
 * Implements the assisted factory by forwarding each create call to a
 * ChangeLanguageWorker_Factory, which adds the injected OptionsRepository to the context and
 * parameters supplied at run time.
 */
package org.valnoria.justserve.work.language;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangeLanguageWorker_AssistedFactory_Impl implements ChangeLanguageWorker_AssistedFactory {
  private final ChangeLanguageWorker_Factory delegateFactory;

  ChangeLanguageWorker_AssistedFactory_Impl(ChangeLanguageWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeLanguageWorker create(Context context, WorkerParameters workerParameters) {
    // Context and parameters pass through unchanged, and this class adds no checks or state of its
    // own.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<ChangeLanguageWorker_AssistedFactory> create(
      ChangeLanguageWorker_Factory delegateFactory) {
    // Wraps one instance in a Provider, so every get on it returns this same factory object.
    return InstanceFactory.create(new ChangeLanguageWorker_AssistedFactory_Impl(delegateFactory));
  }
}
