/*
 * Implements a Dagger Factory that builds a new LdsUiUtil on each get() from the WindowManager and
 * InputMethodManager its providers return. The static create method just wraps the two providers
 * in this factory.
 */
package org.valnoria.mobile.util;

import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LdsUiUtil_Factory implements Factory<LdsUiUtil> {
  private final Provider<WindowManager> windowManagerProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public LdsUiUtil_Factory(
      final Provider<WindowManager> windowManagerProvider,
      final Provider<InputMethodManager> inputMethodManagerProvider) {
    // Assertions run only when enabled, so otherwise a null provider fails later, at get().
    assert windowManagerProvider != null;
    this.windowManagerProvider = windowManagerProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public LdsUiUtil get() {
    return new LdsUiUtil(windowManagerProvider.get(), inputMethodManagerProvider.get());
  }

  public static Factory<LdsUiUtil> create(
      final Provider<WindowManager> windowManagerProvider,
      final Provider<InputMethodManager> inputMethodManagerProvider) {
    return new LdsUiUtil_Factory(windowManagerProvider, inputMethodManagerProvider);
  }
}
