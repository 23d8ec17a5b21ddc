/*
 * Dagger factory that builds a new LdsNetworkUtil on each get(), using the ConnectivityManager the
 * provider returns at that moment; create wraps the constructor.
 */
package org.valnoria.mobile.util;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LdsNetworkUtil_Factory implements Factory<LdsNetworkUtil> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public LdsNetworkUtil_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public LdsNetworkUtil get() {
    return new LdsNetworkUtil(connectivityManagerProvider.get());
  }

  public static Factory<LdsNetworkUtil> create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new LdsNetworkUtil_Factory(connectivityManagerProvider);
  }
}
