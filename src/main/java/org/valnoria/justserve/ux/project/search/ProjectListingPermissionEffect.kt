/*
 * Reports the location permission's current status to uiState. A denied status also reports
 * whether a rationale should be shown, and a granted status reports the grant.
 */
package org.valnoria.justserve.ux.project.search

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun PermissionState.projectListingPermissionEffect(uiState: ProjectListingUiState) {
    // Binding status to a val lets the Denied branch smart-cast and read shouldShowRationale.
    when (val currentStatus = status) {
        is PermissionStatus.Denied -> uiState.onLocationDenied(currentStatus.shouldShowRationale)
        PermissionStatus.Granted -> uiState.onLocationPermissionGranted()
    }
}
