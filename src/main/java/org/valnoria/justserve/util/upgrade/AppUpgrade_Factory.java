/*
 * Builds an AppUpgrade from a Context and an InternalPreferencesDataSource. get() reads both
 * providers on each call and passes them to newInstance, which runs the AppUpgrade constructor.
 * create wraps the two providers in a new factory.
 */
package org.valnoria.justserve.util.upgrade;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource;

public final class AppUpgrade_Factory implements Factory<AppUpgrade> {
  private final Provider<Context> contextProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  public AppUpgrade_Factory(Provider<Context> contextProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
  }

  @Override
  public AppUpgrade get() {
    // Context comes first and the preferences source second, matching the constructor. Every call
    // returns a new AppUpgrade, and the factory caches nothing.
    return newInstance(contextProvider.get(), internalPreferencesDataSourceProvider.get());
  }

  public static AppUpgrade_Factory create(Provider<Context> contextProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    return new AppUpgrade_Factory(contextProvider, internalPreferencesDataSourceProvider);
  }

  public static AppUpgrade newInstance(Context context,
      InternalPreferencesDataSource internalPreferencesDataSource) {
    return new AppUpgrade(context, internalPreferencesDataSource);
  }
}
