/*
 * Does nothing unless a location permission request is pending. If a rationale should be shown, it
 * reports a denial with a rationale instead of asking. Otherwise it resets the pending request
 * through uiState and launches the system permission dialog.
 */
package org.valnoria.justserve.ux.project.search

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun PermissionState.projectListingPermissionRequestEffect(
    uiState: ProjectListingUiState,
    requestLocationPermission: MutableState<Boolean>,
) {
    if (requestLocationPermission.value) {
        if (status.shouldShowRationale) {
            uiState.onLocationDenied(true)
        } else {
            uiState.resetRequestLocationPermission()
            launchPermissionRequest()
        }
    }
}
