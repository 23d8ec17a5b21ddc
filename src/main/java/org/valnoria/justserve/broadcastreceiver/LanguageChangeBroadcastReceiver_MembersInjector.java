/*
 * Sets the workScheduler field of a LanguageChangeBroadcastReceiver as a Dagger MembersInjector.
 * The Provider is stored at construction. Each injectMembers call fetches a WorkScheduler from it
 * and passes it to injectWorkScheduler, which writes the field directly.
 */
package org.valnoria.justserve.broadcastreceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.work.WorkScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageChangeBroadcastReceiver_MembersInjector implements MembersInjector<LanguageChangeBroadcastReceiver> {
  private final Provider<WorkScheduler> workSchedulerProvider;

  public LanguageChangeBroadcastReceiver_MembersInjector(
      Provider<WorkScheduler> workSchedulerProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
  }

  public static MembersInjector<LanguageChangeBroadcastReceiver> create(
      Provider<WorkScheduler> workSchedulerProvider) {
    return new LanguageChangeBroadcastReceiver_MembersInjector(workSchedulerProvider);
  }

  @Override
  public void injectMembers(LanguageChangeBroadcastReceiver instance) {
    // The scheduler is fetched from the Provider on each injection, not once when this injector is
    // built.
    injectWorkScheduler(instance, workSchedulerProvider.get());
  }

  public static void injectWorkScheduler(LanguageChangeBroadcastReceiver instance,
      WorkScheduler workScheduler) {
    instance.workScheduler = workScheduler;
  }
}
