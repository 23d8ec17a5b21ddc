/*
 * Implements the assisted factory by forwarding each create call, with context and parameters
 * unchanged, to the ProjectFavoriteStatusSyncWorker_Factory it holds from construction.
 */
package org.valnoria.justserve.work.project;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProjectFavoriteStatusSyncWorker_AssistedFactory_Impl implements ProjectFavoriteStatusSyncWorker_AssistedFactory {
  private final ProjectFavoriteStatusSyncWorker_Factory delegateFactory;

  ProjectFavoriteStatusSyncWorker_AssistedFactory_Impl(
      ProjectFavoriteStatusSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProjectFavoriteStatusSyncWorker create(Context context, WorkerParameters workerParameters) {
    // The delegate does all construction; this class adds no checks.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<ProjectFavoriteStatusSyncWorker_AssistedFactory> create(
      ProjectFavoriteStatusSyncWorker_Factory delegateFactory) {
    // The Provider always returns this one wrapped instance.
    return InstanceFactory.create(new ProjectFavoriteStatusSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
