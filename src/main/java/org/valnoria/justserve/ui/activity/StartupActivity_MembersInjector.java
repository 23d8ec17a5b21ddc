/*
 * Gives a StartupActivity its StartupTask: injectMembers takes one from the stored provider and
 * assigns it to the activity's startupTask field. The static injectStartupTask does the same from
 * a given provider without an injector instance.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.task.StartupTask;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<StartupTask> startupTaskProvider;

  public StartupActivity_MembersInjector(Provider<StartupTask> startupTaskProvider) {
    // The null check runs only when assertions are enabled.
    assert startupTaskProvider != null;
    this.startupTaskProvider = startupTaskProvider;
  }

  public static MembersInjector<StartupActivity> create(
      Provider<StartupTask> startupTaskProvider) {
    return new StartupActivity_MembersInjector(startupTaskProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.startupTask = startupTaskProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectStartupTask(
      StartupActivity instance, Provider<StartupTask> startupTaskProvider) {
    instance.startupTask = startupTaskProvider.get();
  }
}
