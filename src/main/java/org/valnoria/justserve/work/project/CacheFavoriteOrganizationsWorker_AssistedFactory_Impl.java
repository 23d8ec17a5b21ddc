/*
 * Implements the assisted factory by handing each create call to a
 * CacheFavoriteOrganizationsWorker_Factory, which supplies the injected OrganizationsRepository
 * together with the runtime context and parameters.
 */
package org.valnoria.justserve.work.project;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CacheFavoriteOrganizationsWorker_AssistedFactory_Impl implements CacheFavoriteOrganizationsWorker_AssistedFactory {
  private final CacheFavoriteOrganizationsWorker_Factory delegateFactory;

  CacheFavoriteOrganizationsWorker_AssistedFactory_Impl(
      CacheFavoriteOrganizationsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CacheFavoriteOrganizationsWorker create(Context context,
      WorkerParameters workerParameters) {
    // Forwards the arguments in the same order it received them.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<CacheFavoriteOrganizationsWorker_AssistedFactory> create(
      CacheFavoriteOrganizationsWorker_Factory delegateFactory) {
    // The Provider always returns this single wrapped instance.
    return InstanceFactory.create(new CacheFavoriteOrganizationsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
