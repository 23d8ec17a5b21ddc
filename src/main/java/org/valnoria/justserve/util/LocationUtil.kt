/*
 * Finds the device's approximate coordinates, returning null when foreground location permission
 * is missing or no location is found. The lookup runs on the IO dispatcher and tries three sources
 * in turn: the fused provider's cached location, then the LocationManager's last known location
 * from its best enabled coarse provider, then a fresh balanced-power fused request capped at ten
 * seconds. gpsCoordinatesOrNull checks permission before it calls getLocation, which is annotated
 * as requiring location permission.
 */
package org.valnoria.justserve.util

import android.Manifest
import android.location.Criteria
import android.location.Location
import android.location.LocationManager

import androidx.annotation.RequiresPermission

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

import org.valnoria.justserve.model.db.location.Coordinates
import org.valnoria.justserve.ui.permissions.PermissionsManager

class LocationUtil @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationManager: LocationManager,
    private val permissionsManager: PermissionsManager
) {

    suspend fun gpsCoordinatesOrNull(): Coordinates? {
        if (!permissionsManager.hasForegroundLocationPermission()) return null
        return getLocation()?.let { location ->
            Coordinates(
                location.latitude,
                location.longitude
            )
        }
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    private suspend fun getLocation(): Location? {
        return withContext(Dispatchers.IO) {
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            // Passing true limits the choice to enabled providers; a null result skips the
            // LocationManager step below.
            val provider = locationManager.getBestProvider(criteria, true)

            // Try the last location first
            var location = fusedLocationProviderClient.lastLocation.await()

            // Then use the location manager if that provided nothing
            if (location == null && provider != null)
                location = locationManager.getLastKnownLocation(provider)

            // If that didn't work, get the current location
            if (location == null) {
                // On timeout withTimeoutOrNull yields null instead of throwing, so the method then
                // returns null.
                location = withTimeoutOrNull(LOCATION_TIMEOUT) {
                    fusedLocationProviderClient.getCurrentLocation(
                        LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
                        null
                    ).await()
                }
            }

            location
        }
    }

    companion object {
        private val LOCATION_TIMEOUT = 10.seconds
    }
}
