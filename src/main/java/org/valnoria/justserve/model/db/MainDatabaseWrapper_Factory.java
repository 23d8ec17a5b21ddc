/*
 * Creates MainDatabaseWrapper objects for Dagger. The field holds a provider of the Application,
 * which get() resolves and passes as the wrapper's context through newInstance.
 */
package org.valnoria.justserve.model.db;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDatabaseWrapper_Factory implements Factory<MainDatabaseWrapper> {
  private final Provider<Application> contextProvider;

  public MainDatabaseWrapper_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDatabaseWrapper get() {
    // A new wrapper is built on every call. Single-instance behaviour, if any, must come from
    // scoping outside this class.
    return newInstance(contextProvider.get());
  }

  public static MainDatabaseWrapper_Factory create(Provider<Application> contextProvider) {
    return new MainDatabaseWrapper_Factory(contextProvider);
  }

  public static MainDatabaseWrapper newInstance(Application context) {
    return new MainDatabaseWrapper(context);
  }
}
