/*
 * Fills two fields of a NotificationDeletedBroadcastReceiver, projectNotificationsRepository and
 * workScheduler, as a Dagger MembersInjector. Both Providers are kept from construction.
 * injectMembers pulls one instance from each and hands it to the matching static inject method,
 * which assigns the field. The static methods can also be called on their own to set a single
 * field without the Providers.
 */
package org.valnoria.justserve.broadcastreceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.ProjectNotificationsRepository;
import org.valnoria.justserve.work.WorkScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDeletedBroadcastReceiver_MembersInjector implements MembersInjector<NotificationDeletedBroadcastReceiver> {
  private final Provider<ProjectNotificationsRepository> projectNotificationsRepositoryProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public NotificationDeletedBroadcastReceiver_MembersInjector(
      Provider<ProjectNotificationsRepository> projectNotificationsRepositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.projectNotificationsRepositoryProvider = projectNotificationsRepositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  public static MembersInjector<NotificationDeletedBroadcastReceiver> create(
      Provider<ProjectNotificationsRepository> projectNotificationsRepositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    return new NotificationDeletedBroadcastReceiver_MembersInjector(projectNotificationsRepositoryProvider, workSchedulerProvider);
  }

  @Override
  public void injectMembers(NotificationDeletedBroadcastReceiver instance) {
    // The repository is assigned before the scheduler, and each Provider.get happens at injection
    // time. If the repository provider throws, workScheduler is left unset.
    injectProjectNotificationsRepository(instance, projectNotificationsRepositoryProvider.get());
    injectWorkScheduler(instance, workSchedulerProvider.get());
  }

  // Assigns the receiver's field directly, so that field must be visible to this package.
  public static void injectProjectNotificationsRepository(
      NotificationDeletedBroadcastReceiver instance,
      ProjectNotificationsRepository projectNotificationsRepository) {
    instance.projectNotificationsRepository = projectNotificationsRepository;
  }

  public static void injectWorkScheduler(NotificationDeletedBroadcastReceiver instance,
      WorkScheduler workScheduler) {
    instance.workScheduler = workScheduler;
  }
}
