/*
 * Groups the account-editing screen's loading, saving and dialog flows with its save,
 * verify-or-finish and back actions, plus nested settings, location and distance-units sub-states.
 */
package org.valnoria.justserve.ux.profile.account

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.ux.profile.account.distanceunits.DistanceUnitsUiState
import org.valnoria.justserve.ux.profile.account.location.LocationUiState
import org.valnoria.justserve.ux.profile.account.settings.PersonalSettingsUiState

/**
 * The three nested sub-states are nullable, so consumers must handle any of them being absent.
 */
data class EditAccountUiState(
    val isLoadingFlow: StateFlow<*>,
    val isSavingFlow: StateFlow<*>,
    val saveChanges: () -> Unit,
    val verifySaveChangesOrFinish: () -> Unit,
    val onBack: () -> Unit,
    val dialogUiState: StateFlow<*>,
    val personalSettingsUiState: PersonalSettingsUiState?,
    val locationUiState: LocationUiState?,
    val distanceUnitsUiState: DistanceUnitsUiState?,
)
