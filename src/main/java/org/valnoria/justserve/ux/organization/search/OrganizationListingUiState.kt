/*
 * Holds everything the organization listing screen reads and calls: paged results as shared flows,
 * current values as state flows, and callbacks for the user's actions. The main results and the
 * suggested results each have their own flows for paged items, search terms, filters and paging
 * state. Those two sets are parallel, while showSuggestion tells which to show. Some flags come
 * with reset callbacks, such as requestLocationPermissionFlow with resetRequestLocationPermission
 * and scrollToTopFlow with resetScrollToTop.
 */
package org.valnoria.justserve.ux.organization.search

import androidx.paging.PagingData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.util.PagingUtil

/**
 * showLocationPermissionRationale is the only property with a default, a no-op, so whoever builds
 * this state may leave it out.
 */
data class OrganizationListingUiState(
    val organizationResultsPagedListFlow: SharedFlow<PagingData<OrganizationListingListItem>>,
    val suggestedOrganizationResultsPagedListFlow: SharedFlow<PagingData<OrganizationListingListItem>>,
    val searchTermsFlow: StateFlow<String?>,
    val activeFiltersCountFlow: StateFlow<Int>,
    val sortOptionsFlow: StateFlow<List<SortOptionModel>>,
    val currentSortOptionFlow: StateFlow<SortOptionModel?>,
    val onSortOptionSelected: (SortOptionModel) -> Unit,
    val filtersFlow: StateFlow<List<FilterModel>>,
    val pagingUiStateFlow: StateFlow<PagingUiState>,
    val isLocationDeniedFlow: StateFlow<Boolean>,
    val suggestionTermsFlow: StateFlow<String?>,
    val suggestionFiltersFlow: StateFlow<List<FilterModel>>,
    val suggestionPagingUiStateFlow: StateFlow<PagingUiState?>,
    val showSuggestion: StateFlow<Boolean>,
    val onSuggestionLoadStateChanged: (PagingUtil.LoadStatesWithEmptyListFlag) -> Unit,
    val onRequestLocationPermission: () -> Unit,
    val onLoadStateChanged: (PagingUtil.LoadStatesWithEmptyListFlag, Boolean) -> Unit,
    val onLocationPermissionGranted: () -> Unit,
    val showLocationPermissionRationale: () -> Unit = { },
    val dialogUiStateFlow: StateFlow<OrganizationListingDirectDialogUiState>,
    val onSearchTermsBarClicked: () -> Unit,
    val onSearchTermsUpdated: (String?) -> Unit,
    val onFiltersClicked: () -> Unit,
    val onOrganizationCardCardClicked: (Uuid) -> Unit,
    val onFavoriteClicked: (Uuid) -> Unit,
    val requestLocationPermissionFlow: StateFlow<Boolean>,
    val resetRequestLocationPermission: () -> Unit,
    val scrollToTopFlow: StateFlow<Unit>,
    val resetScrollToTop: () -> Unit,
    val onLocationDenied: (Boolean) -> Unit,
    val onLocationSettingsOpen: () -> Unit,
)
