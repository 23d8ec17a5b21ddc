/*
 * Turns the assisted factory interface into a working object by forwarding each create call to
 * SyncUserWorker_Factory.get, which supplies the injected dependencies.
 */
package org.valnoria.justserve.work.user;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncUserWorker_AssistedFactory_Impl implements SyncUserWorker_AssistedFactory {
  private final SyncUserWorker_Factory delegateFactory;

  SyncUserWorker_AssistedFactory_Impl(SyncUserWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncUserWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one instance in InstanceFactory, so the returned provider hands back that same object on
   * every get.
   */
  public static Provider<SyncUserWorker_AssistedFactory> create(
      SyncUserWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncUserWorker_AssistedFactory_Impl(delegateFactory));
  }
}
