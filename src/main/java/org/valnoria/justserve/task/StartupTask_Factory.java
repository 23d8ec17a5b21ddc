/*
 * Builds StartupTask instances for Dagger. get takes one Prefs and one LdsNetworkUtil from their
 * providers and calls the injecting constructor. It then runs the members injector on the new
 * object before returning it. create is the static entry point a component uses to wire in the
 * three dependencies.
 */
package org.valnoria.justserve.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.mobile.util.LdsNetworkUtil;

/**
 * A {@link Factory} implementation for {@link StartupTask}.
 */
public final class StartupTask_Factory implements Factory<StartupTask> {
  /**
   * Applied after construction, so any field or method injection runs on top of the constructor
   * arguments.
   */
  private final MembersInjector<StartupTask> startupTaskMembersInjector;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LdsNetworkUtil> networkUtilProvider;

  public StartupTask_Factory(
      MembersInjector<StartupTask> startupTaskMembersInjector,
      Provider<Prefs> prefsProvider,
      Provider<LdsNetworkUtil> networkUtilProvider) {
    assert startupTaskMembersInjector != null;
    this.startupTaskMembersInjector = startupTaskMembersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert networkUtilProvider != null;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Returns a new task on every call, which suits AsyncTask because each instance can be executed
   * only once.
   */
  @Override
  public StartupTask get() {
    return MembersInjectors.injectMembers(
        startupTaskMembersInjector,
        new StartupTask(prefsProvider.get(), networkUtilProvider.get()));
  }

  public static Factory<StartupTask> create(
      MembersInjector<StartupTask> startupTaskMembersInjector,
      Provider<Prefs> prefsProvider,
      Provider<LdsNetworkUtil> networkUtilProvider) {
    return new StartupTask_Factory(
        startupTaskMembersInjector, prefsProvider, networkUtilProvider);
  }
}
