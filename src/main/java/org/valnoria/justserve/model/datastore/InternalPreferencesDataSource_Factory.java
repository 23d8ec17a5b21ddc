/*
 * Builds InternalPreferencesDataSource objects for Dagger from one Application provider. get()
 * resolves that provider each time it is called and passes the Application through newInstance to
 * the constructor.
 */
package org.valnoria.justserve.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalPreferencesDataSource_Factory implements Factory<InternalPreferencesDataSource> {
  private final Provider<Application> applicationProvider;

  public InternalPreferencesDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InternalPreferencesDataSource get() {
    // Each call constructs a separate data source. Any single-instance behaviour has to come from
    // how this factory is bound, not from this class.
    return newInstance(applicationProvider.get());
  }

  public static InternalPreferencesDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new InternalPreferencesDataSource_Factory(applicationProvider);
  }

  public static InternalPreferencesDataSource newInstance(Application application) {
    return new InternalPreferencesDataSource(application);
  }
}
