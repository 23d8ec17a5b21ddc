/*
 * Forwards a paging load-state change to uiState, with an empty-list flag that is true when
 * projectCount is zero or less, and the current location-denied value.
 */
package org.valnoria.justserve.ux.project.search

import androidx.compose.runtime.MutableState
import androidx.paging.CombinedLoadStates
import org.valnoria.justserve.util.PagingUtil.LoadStatesWithEmptyListFlag

internal suspend fun projectListingLoadStateEffect(
    uiState: ProjectListingUiState,
    loadState: CombinedLoadStates,
    projectCount: Int,
    locationPermissionDenied: MutableState<Boolean>,
) {
    uiState.onLoadStateChanged(
        LoadStatesWithEmptyListFlag(loadState, projectCount <= 0),
        locationPermissionDenied.value,
    )
}
