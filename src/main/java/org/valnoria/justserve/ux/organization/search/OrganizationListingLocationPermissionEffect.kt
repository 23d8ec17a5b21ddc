/*
 * Maps the current location permission status onto the UI state. A denial is reported together
 * with its rationale flag, and a grant calls onLocationPermissionGranted.
 */
package org.valnoria.justserve.ux.organization.search

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus.Denied
import com.google.accompanist.permissions.PermissionStatus.Granted

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun organizationListingLocationPermissionEffect(locationPermissionState: PermissionState, uiState: OrganizationListingUiState) {
    // PermissionStatus is sealed, so these two branches cover every status.
    when (val status = locationPermissionState.status) {
        is Denied -> uiState.onLocationDenied(status.shouldShowRationale)
        Granted -> uiState.onLocationPermissionGranted()
    }
}
