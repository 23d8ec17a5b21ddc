/*
 * Builds DevicePreferenceDataSource objects for Dagger from a single Application provider. get()
 * resolves that provider on each call and passes the result to newInstance.
 */
package org.valnoria.justserve.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicePreferenceDataSource_Factory implements Factory<DevicePreferenceDataSource> {
  private final Provider<Application> applicationProvider;

  public DevicePreferenceDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DevicePreferenceDataSource get() {
    // No caching happens here: two calls yield two data sources, although both may hold the same
    // Application if its provider returns one shared object.
    return newInstance(applicationProvider.get());
  }

  public static DevicePreferenceDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new DevicePreferenceDataSource_Factory(applicationProvider);
  }

  public static DevicePreferenceDataSource newInstance(Application application) {
    return new DevicePreferenceDataSource(application);
  }
}
