/*
 * Implements the assisted factory by delegating each create call to a
 * CacheFavoriteProjectsWorker_Factory, which adds the injected ProjectRepository to the context
 * and parameters.
 */
package org.valnoria.justserve.work.project;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CacheFavoriteProjectsWorker_AssistedFactory_Impl implements CacheFavoriteProjectsWorker_AssistedFactory {
  private final CacheFavoriteProjectsWorker_Factory delegateFactory;

  CacheFavoriteProjectsWorker_AssistedFactory_Impl(CacheFavoriteProjectsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CacheFavoriteProjectsWorker create(Context context, WorkerParameters workerParameters) {
    // Holds no state besides the delegate, so calls need no ordering.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<CacheFavoriteProjectsWorker_AssistedFactory> create(
      CacheFavoriteProjectsWorker_Factory delegateFactory) {
    // The returned Provider always yields this same instance.
    return InstanceFactory.create(new CacheFavoriteProjectsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
