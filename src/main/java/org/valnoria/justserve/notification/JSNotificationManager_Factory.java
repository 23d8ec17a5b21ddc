/*
 * Builds a JSNotificationManager from three dependencies: the Application, a ProjectRepository and
 * a ProjectNotificationsRepository. The factory keeps one Provider for each of them. Each call to
 * get() asks every provider for a value at that moment and passes the three results, in
 * constructor order, to newInstance, which calls the constructor directly. create is a static
 * shortcut to the factory constructor, and newInstance can be used alone when the dependencies are
 * already at hand.
 */
package org.valnoria.justserve.notification;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.ProjectNotificationsRepository;
import org.valnoria.justserve.model.repository.ProjectRepository;

public final class JSNotificationManager_Factory implements Factory<JSNotificationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<ProjectNotificationsRepository> projectNotificationsRepositoryProvider;

  public JSNotificationManager_Factory(Provider<Application> applicationProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<ProjectNotificationsRepository> projectNotificationsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.projectNotificationsRepositoryProvider = projectNotificationsRepositoryProvider;
  }

  @Override
  public JSNotificationManager get() {
    // A new manager is built on every call. Whether instances are shared depends on the providers,
    // not on this factory.
    return newInstance(applicationProvider.get(), projectRepositoryProvider.get(), projectNotificationsRepositoryProvider.get());
  }

  public static JSNotificationManager_Factory create(Provider<Application> applicationProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<ProjectNotificationsRepository> projectNotificationsRepositoryProvider) {
    return new JSNotificationManager_Factory(applicationProvider, projectRepositoryProvider, projectNotificationsRepositoryProvider);
  }

  public static JSNotificationManager newInstance(Application application,
      ProjectRepository projectRepository,
      ProjectNotificationsRepository projectNotificationsRepository) {
    return new JSNotificationManager(application, projectRepository, projectNotificationsRepository);
  }
}
