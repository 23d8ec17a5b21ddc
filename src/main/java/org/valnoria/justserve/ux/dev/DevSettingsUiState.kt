/*
 * Bundles three StateFlows (settings data, last fetch status, current dialog) with the callbacks
 * that act on them; DevSettingsContentLambda0 fires seven of these callbacks by case number.
 */
package org.valnoria.justserve.ux.dev

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Equality and hashCode cover all fourteen properties, so two instances differ whenever any
 * callback is a different lambda object.
 */
data class DevSettingsUiState(
    val devSettingsFlow: StateFlow<DevSettingsData>,
    val onUpdateDevMode: () -> Unit,
    val onNetworkLaneSettingClick: () -> Unit,
    val onForceWorkManagerMinInterval: (Boolean) -> Unit,
    val onForceUpdateRemoteConfig: () -> Unit,
    val onForceAccessTokenExpiration: () -> Unit,
    val onForceHasUpcomingEvents: () -> Unit,
    val onClearLastUpcomingEventsCheckTime: () -> Unit,
    val onWorkManagerMonitorClicked: () -> Unit,
    val onViewRemoteConfigValuesClicked: () -> Unit,
    val lastFetchStatusFlow: StateFlow<Int?>,
    val resetLastFetchStatus: (Int?) -> Unit,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val onApiHostOverrideClick: () -> Unit,
)
