/*
 * Dagger factory that builds LdsFeedbackUtil from four providers. Each get() call asks every
 * provider for a value and constructs a new instance, so any reuse across calls comes from how
 * this factory is wrapped, not from this class. The static create method is a shorthand for the
 * constructor.
 */
package org.valnoria.mobile.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LdsFeedbackUtil_Factory implements Factory<LdsFeedbackUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<LdsStorageUtil> ldsStorageUtilProvider;

  private final Provider<LdsDeviceUtil> ldsDeviceUtilProvider;

  private final Provider<LdsUiUtil> ldsUiUtilProvider;

  public LdsFeedbackUtil_Factory(
      Provider<Application> applicationProvider,
      Provider<LdsStorageUtil> ldsStorageUtilProvider,
      Provider<LdsDeviceUtil> ldsDeviceUtilProvider,
      Provider<LdsUiUtil> ldsUiUtilProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert ldsStorageUtilProvider != null;
    this.ldsStorageUtilProvider = ldsStorageUtilProvider;
    assert ldsDeviceUtilProvider != null;
    this.ldsDeviceUtilProvider = ldsDeviceUtilProvider;
    assert ldsUiUtilProvider != null;
    this.ldsUiUtilProvider = ldsUiUtilProvider;
  }

  @Override
  public LdsFeedbackUtil get() {
    return new LdsFeedbackUtil(
        applicationProvider.get(),
        ldsStorageUtilProvider.get(),
        ldsDeviceUtilProvider.get(),
        ldsUiUtilProvider.get());
  }

  public static Factory<LdsFeedbackUtil> create(
      Provider<Application> applicationProvider,
      Provider<LdsStorageUtil> ldsStorageUtilProvider,
      Provider<LdsDeviceUtil> ldsDeviceUtilProvider,
      Provider<LdsUiUtil> ldsUiUtilProvider) {
    return new LdsFeedbackUtil_Factory(
        applicationProvider, ldsStorageUtilProvider, ldsDeviceUtilProvider, ldsUiUtilProvider);
  }
}
