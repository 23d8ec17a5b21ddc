/*
 * Implements the assisted factory by forwarding each create call to an
 * OrganizationFavoriteStatusSyncWorker_Factory, which supplies the NetworkUtil and
 * OrganizationsRepository alongside the runtime arguments.
 */
package org.valnoria.justserve.work.organization;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrganizationFavoriteStatusSyncWorker_AssistedFactory_Impl implements OrganizationFavoriteStatusSyncWorker_AssistedFactory {
  private final OrganizationFavoriteStatusSyncWorker_Factory delegateFactory;

  OrganizationFavoriteStatusSyncWorker_AssistedFactory_Impl(
      OrganizationFavoriteStatusSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrganizationFavoriteStatusSyncWorker create(Context context,
      WorkerParameters workerParameters) {
    // No checks or extra state here; the delegate does all the construction.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<OrganizationFavoriteStatusSyncWorker_AssistedFactory> create(
      OrganizationFavoriteStatusSyncWorker_Factory delegateFactory) {
    // The Provider returned always hands back this single instance.
    return InstanceFactory.create(new OrganizationFavoriteStatusSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
