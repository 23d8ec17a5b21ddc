/*
 * Creates WorkScheduler objects for the Dagger graph from providers of an Android Context, the
 * settings repository and the developer settings repository. Each get() call fetches one value
 * from every provider and builds a new scheduler through newInstance. The factory keeps no state
 * beyond the three providers.
 */
package org.valnoria.justserve.work;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.DevSettingsRepository;
import org.valnoria.justserve.model.repository.SettingsRepository;

public final class WorkScheduler_Factory implements Factory<WorkScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  public WorkScheduler_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
  }

  @Override
  public WorkScheduler get() {
    // Values are drawn in the order context, settings, dev settings, matching the WorkScheduler
    // constructor.
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get(), devSettingsRepositoryProvider.get());
  }

  public static WorkScheduler_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider) {
    return new WorkScheduler_Factory(contextProvider, settingsRepositoryProvider, devSettingsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; no providers or
   * checks are involved.
   */
  public static WorkScheduler newInstance(Context context, SettingsRepository settingsRepository,
      DevSettingsRepository devSettingsRepository) {
    return new WorkScheduler(context, settingsRepository, devSettingsRepository);
  }
}
