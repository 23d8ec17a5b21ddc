/*
 * Acts on a pending location permission request. When a rationale should be shown, it reports a
 * denial instead of asking. Otherwise it resets the request on uiState and launches the system
 * permission dialog.
 */
package org.valnoria.justserve.ux.organization.search

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun organizationListingLocationRequestEffect(
    locationPermissionState: PermissionState,
    uiState: OrganizationListingUiState,
    requestLocationPermission: MutableState<Boolean>
) {
    // Nothing happens while no request is pending.
    if (requestLocationPermission.value) {
        when {
            locationPermissionState.status.shouldShowRationale -> {
                // The reset is not called on this path, so the request flag is left as it is.
                uiState.onLocationDenied(true)
            }
            else -> {
                uiState.resetRequestLocationPermission()
                locationPermissionState.launchPermissionRequest()
            }
        }
    }
}
