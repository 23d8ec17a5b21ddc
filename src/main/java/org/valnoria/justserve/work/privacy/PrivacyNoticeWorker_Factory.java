/*
 * Builds PrivacyNoticeWorker instances from an injected NetworkUtil and OptionsRepository plus the
 * context and parameters given at run time. The providers are stored at construction and resolved
 * on each get call, after which newInstance invokes the worker constructor.
 */
package org.valnoria.justserve.work.privacy;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class PrivacyNoticeWorker_Factory {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<OptionsRepository> optionsRepositoryProvider;

  public PrivacyNoticeWorker_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<OptionsRepository> optionsRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
  }

  public PrivacyNoticeWorker get(Context appContext, WorkerParameters workerParams) {
    // Resolving both providers here means each worker receives whatever instances their scopes
    // produce at that moment.
    return newInstance(networkUtilProvider.get(), optionsRepositoryProvider.get(), appContext, workerParams);
  }

  public static PrivacyNoticeWorker_Factory create(Provider<NetworkUtil> networkUtilProvider,
      Provider<OptionsRepository> optionsRepositoryProvider) {
    return new PrivacyNoticeWorker_Factory(networkUtilProvider, optionsRepositoryProvider);
  }

  /**
   * Lets callers build a worker with dependencies they already hold, bypassing the providers.
   */
  public static PrivacyNoticeWorker newInstance(NetworkUtil networkUtil,
      OptionsRepository optionsRepository, Context appContext, WorkerParameters workerParams) {
    return new PrivacyNoticeWorker(networkUtil, optionsRepository, appContext, workerParams);
  }
}
