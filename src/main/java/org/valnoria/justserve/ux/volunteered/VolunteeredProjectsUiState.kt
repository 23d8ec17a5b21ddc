/*
 * Groups the volunteered projects screen's observable state with the callbacks for user actions.
 * The flows carry the project list, dialog, empty-state mode and loading flag, and the lambdas
 * carry row, calendar, map, refresh, sign-in and share actions.
 */
package org.valnoria.justserve.ux.volunteered

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.model.data.EmptyStateMode

/**
 * When no dialog flow is supplied, the default flow holds null.
 */
@Stable
data class VolunteeredProjectsUiState(
    val volunteeredProjects: StateFlow<List<VolunteeredProject>?>,
    val dialogUiStateFlow: StateFlow<DialogUiState?> = MutableStateFlow(null),
    val emptyStateModeFlow: StateFlow<EmptyStateMode?>,
    val isLoadingFlow: StateFlow<Boolean?>,
    val onItemClick: (VolunteeredProject) -> Unit,
    val onCalendarClick: (VolunteeredProject) -> Unit,
    val onMapClick: (VolunteeredProject) -> Unit,
    val onEmptyStateRefresh: () -> Unit,
    val onSignInClick: () -> Unit,
    val onRefreshList: () -> Unit,
    val onShareWithFriends: () -> Unit = {},
)
