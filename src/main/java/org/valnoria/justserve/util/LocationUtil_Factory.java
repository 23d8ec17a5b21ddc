/*
 * Builds a LocationUtil from a FusedLocationProviderClient, the platform LocationManager and a
 * PermissionsManager. The factory stores one Provider per dependency. get() reads all three on
 * every call, in constructor order, and passes them to newInstance, which calls the LocationUtil
 * constructor. create wraps the providers in a new factory, and newInstance can be called directly
 * when the three objects already exist.
 */
package org.valnoria.justserve.util;

import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.ui.permissions.PermissionsManager;

public final class LocationUtil_Factory implements Factory<LocationUtil> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public LocationUtil_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public LocationUtil get() {
    // The argument order here must match newInstance and the LocationUtil constructor. The three
    // types differ, so a mismatch fails to compile rather than silently swapping values.
    return newInstance(fusedLocationProviderClientProvider.get(), locationManagerProvider.get(), permissionsManagerProvider.get());
  }

  public static LocationUtil_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new LocationUtil_Factory(fusedLocationProviderClientProvider, locationManagerProvider, permissionsManagerProvider);
  }

  public static LocationUtil newInstance(
      FusedLocationProviderClient fusedLocationProviderClient, LocationManager locationManager,
      PermissionsManager permissionsManager) {
    return new LocationUtil(fusedLocationProviderClient, locationManager, permissionsManager);
  }
}
