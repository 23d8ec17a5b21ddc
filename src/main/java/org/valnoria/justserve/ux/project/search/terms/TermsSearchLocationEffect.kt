/*
 * When requestLocationPermission is true and Dimension.getShouldShowRationale returns false for
 * the status, calls uiState.resetRequestLocationPermission() and then launches the permission
 * request. Otherwise it does nothing.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.compose.runtime.MutableState
import coil.size.Dimension
import com.google.accompanist.permissions.PermissionState

internal suspend inline fun termsSearchLocationEffect(
    locationPermissionState: PermissionState,
    uiState: TermsUiState,
    requestLocationPermission: MutableState<Boolean>
) {
    if (requestLocationPermission.value) {
        if (!Dimension.getShouldShowRationale(locationPermissionState.status)) {
            uiState.resetRequestLocationPermission()
            locationPermissionState.launchPermissionRequest()
        }
    }
}
