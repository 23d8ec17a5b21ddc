/*
 * A Dagger Factory that creates a new ImageUtil from the Prefs provider on each get call. The
 * constructor's assert checks the provider only when assertions are enabled.
 */
package org.valnoria.justserve.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.prefs.Prefs;

public final class ImageUtil_Factory implements Factory<ImageUtil> {
  private final Provider<Prefs> prefsProvider;

  public ImageUtil_Factory(Provider<Prefs> prefsProvider) {
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ImageUtil get() {
    return new ImageUtil(prefsProvider.get());
  }

  public static Factory<ImageUtil> create(Provider<Prefs> prefsProvider) {
    return new ImageUtil_Factory(prefsProvider);
  }
}
