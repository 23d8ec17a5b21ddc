package org.valnoria.justserve.ux.organization.search

import androidx.compose.runtime.MutableState
import androidx.paging.CombinedLoadStates
import org.valnoria.justserve.util.PagingUtil

/**
 * Reports the load state, flagged when the list is empty, together with whether location permission was denied.
 */
internal suspend fun organizationListingLoadStateEffect(
    uiState: OrganizationListingUiState,
    loadState: CombinedLoadStates,
    organizationsCount: Int,
    isLocationPermissionDenied: MutableState<Boolean>
) {
    // A count of zero or less marks the list empty; the permission flag is passed as read at call
    // time.
    uiState.onLoadStateChanged(PagingUtil.LoadStatesWithEmptyListFlag(loadState, organizationsCount <= 0), isLocationPermissionDenied.value)
}
