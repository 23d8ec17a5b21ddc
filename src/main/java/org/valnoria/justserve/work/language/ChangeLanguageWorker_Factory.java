/*
 * Builds ChangeLanguageWorker instances by pairing an OptionsRepository from its provider with the
 * context and parameters that are only known when the work starts. The get method resolves the
 * provider and hands everything to newInstance, which calls the worker constructor.
 */
package org.valnoria.justserve.work.language;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.OptionsRepository;

public final class ChangeLanguageWorker_Factory {
  private final Provider<OptionsRepository> optionsRepositoryProvider;

  public ChangeLanguageWorker_Factory(Provider<OptionsRepository> optionsRepositoryProvider) {
    this.optionsRepositoryProvider = optionsRepositoryProvider;
  }

  public ChangeLanguageWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is queried on every call rather than once at construction, so each worker gets
    // whatever instance the provider's scope yields at that moment.
    return newInstance(optionsRepositoryProvider.get(), appContext, workerParams);
  }

  public static ChangeLanguageWorker_Factory create(
      Provider<OptionsRepository> optionsRepositoryProvider) {
    return new ChangeLanguageWorker_Factory(optionsRepositoryProvider);
  }

  public static ChangeLanguageWorker newInstance(OptionsRepository optionsRepository,
      Context appContext, WorkerParameters workerParams) {
    return new ChangeLanguageWorker(optionsRepository, appContext, workerParams);
  }
}
