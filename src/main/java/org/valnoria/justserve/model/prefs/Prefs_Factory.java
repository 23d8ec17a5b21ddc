/*
 * Creates a new Prefs on each get() call, taking the SharedPreferences from the provider at that
 * moment; the static create method only wraps the provider in this factory.
 */
package org.valnoria.justserve.model.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public Prefs_Factory(Provider<SharedPreferences> preferencesProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prefs get() {  
    return new Prefs(preferencesProvider.get());
  }

  public static Factory<Prefs> create(Provider<SharedPreferences> preferencesProvider) {  
    return new Prefs_Factory(preferencesProvider);
  }
}
