/*
 * Bundles everything the terms search screen needs. Read-only StateFlows carry the title, query,
 * suggestions, location flags, dialog and permission-request state. Lambdas pass query edits,
 * selections, back presses and location-permission events upward.
 */
package org.valnoria.justserve.ux.project.search.terms

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * As a data class, equality compares these flow and lambda references, not the values they emit.
 */
data class TermsUiState(
    val screenTitle: StateFlow<String>,
    val searchQueryStateFlow: StateFlow<String>,
    val searchSuggestedStateFlow: StateFlow<List<String>>,
    val isLocationSearch: StateFlow<Boolean>,
    val isCurrentLocationEnabled: StateFlow<Boolean>,
    val onItemSelected: (String) -> Unit,
    val onSearchQueryChanged: (String) -> Unit,
    val onCurrentLocationClick: () -> Unit,
    val onBack: () -> Unit,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val requestLocationPermissionFlow: StateFlow<Boolean>,
    val resetRequestLocationPermission: () -> Unit,
    val onLocationPermissionGranted: () -> Unit,
    val onRequestLocationPermission: () -> Unit,
    val onShowSettingsIntentMessage: () -> Unit,
)
