/*
 * Bundles everything the project listing screen reads and calls: flows for the main and suggested
 * result pages, search terms, filters, sort, paging and location state, plus the callbacks that
 * report user actions back. The class holds no logic of its own beyond value semantics: equals,
 * hashCode and toString are written by hand over the same 35 constructor properties, in
 * declaration order. Several nullable flows come paired with a reset callback passed alongside
 * them, namely the two location permission request flows and the scroll-to-top flow, so whoever
 * builds this state supplies both halves of each pair together.
 */
package org.valnoria.justserve.ux.project.search

import androidx.paging.PagingData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.util.PagingUtil.LoadStatesWithEmptyListFlag

/**
 * Plain class rather than a data class, so there is no copy or componentN; its equality comes only
 * from the overrides below. Only showLocationPermissionRationale and
 * resetRequestLocationPermissionAfterRationale have defaults, each an empty lambda, so a caller
 * that omits them gets callbacks that do nothing when invoked. The main and suggestion lists each
 * have their own paged flow, terms flow, filters flow, paging UI state flow and load-state
 * callback, and the two sides are never combined here.
 */
class ProjectListingUiState(
    val projectResultsPagedListFlow: SharedFlow<PagingData<VolunteerProjectResult>>,
    val suggestedProjectResultsPagedListFlow: SharedFlow<PagingData<VolunteerProjectResult>>,
    val searchTermsFlow: StateFlow<String?>,
    val suggestionTermsFlow: StateFlow<String?>,
    val activeFiltersCountFlow: StateFlow<Int?>,
    val sortOptionsFlow: StateFlow<List<VolunteerProjectSortOptionResult>>,
    val currentSortOptionFlow: StateFlow<VolunteerProjectSortOptionResult>,
    val onSortOptionSelected: (VolunteerProjectSortOptionResult) -> Unit,
    val filtersFlow: StateFlow<ProjectSearchFiltersUiState.SearchFiltersState?>,
    val suggestionFiltersFlow: StateFlow<ProjectSearchFiltersUiState.SearchFiltersState?>,
    val pagingUiStateFlow: StateFlow<PagingUiState>,
    val suggestionPagingUiStateFlow: StateFlow<PagingUiState>,
    val isLocationDeniedFlow: StateFlow<IsLocationDeniedUiState.IsLocationDeniedState?>,
    val onRequestLocationPermission: () -> Unit,
    val onLoadStateChanged: (LoadStatesWithEmptyListFlag, Boolean) -> Unit,
    val onSuggestionLoadStateChanged: (LoadStatesWithEmptyListFlag) -> Unit,
    val onLocationPermissionGranted: () -> Unit,
    val showLocationPermissionRationale: () -> Unit = {},
    val dialogUiStateFlow: StateFlow<ProjectSearchFiltersUiState.FiltersDialogUiState?>,
    val onSearchTermsBarClicked: () -> Unit,
    val onSearchTermsUpdated: (String?) -> Unit,
    val onFiltersClicked: () -> Unit,
    val onProjectCardClicked: (ProjectCardUiState.ProjectCardUiModel) -> Unit,
    val onSponsoredByClicked: (VolunteerProjectCard) -> Unit,
    val onNavigateToLocation: (LatLong) -> Unit,
    val requestLocationPermissionFlow: StateFlow<LocationPermissionRequest?>,
    val resetRequestLocationPermission: () -> Unit,
    val requestLocationPermissionAfterRationaleFlow: StateFlow<LocationPermissionRequest?>,
    val resetRequestLocationPermissionAfterRationale: () -> Unit = {},
    val onReportConcern: (ProjectCardUiState.ProjectCardUiModel) -> Unit,
    val isRemoteSearch: StateFlow<Boolean?>,
    val scrollToTopFlow: StateFlow<Unit?>,
    val resetScrollToTop: () -> Unit,
    val onLocationDenied: (Boolean) -> Unit,
    val onLocationSettingsOpen: () -> Unit,
) {
    // Two states are equal only when every one of the 35 properties is equal under its own equals,
    // flows and callbacks alike. A lambda object that does not override equals is equal only to
    // itself, so rebuilding this state with freshly created lambdas makes it unequal to the
    // previous one even if every flow is the same instance.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance skips all 35 comparisons.
        if (this === other) return true
        // Kotlin classes are final unless marked open, and this one is not, so the is check admits
        // only this exact class; null also fails here and returns false.
        if (other !is ProjectListingUiState) return false

        // Comparisons run in constructor order and stop at the first mismatch, so the result never
        // depends on later properties once one differs.
        if (projectResultsPagedListFlow != other.projectResultsPagedListFlow) return false
        if (suggestedProjectResultsPagedListFlow != other.suggestedProjectResultsPagedListFlow) return false
        if (searchTermsFlow != other.searchTermsFlow) return false
        if (suggestionTermsFlow != other.suggestionTermsFlow) return false
        if (activeFiltersCountFlow != other.activeFiltersCountFlow) return false
        if (sortOptionsFlow != other.sortOptionsFlow) return false
        if (currentSortOptionFlow != other.currentSortOptionFlow) return false
        // First callback compared; from here on, flows and function values are interleaved exactly
        // as declared, and each uses the same != test.
        if (onSortOptionSelected != other.onSortOptionSelected) return false
        if (filtersFlow != other.filtersFlow) return false
        if (suggestionFiltersFlow != other.suggestionFiltersFlow) return false
        if (pagingUiStateFlow != other.pagingUiStateFlow) return false
        if (suggestionPagingUiStateFlow != other.suggestionPagingUiStateFlow) return false
        if (isLocationDeniedFlow != other.isLocationDeniedFlow) return false
        if (onRequestLocationPermission != other.onRequestLocationPermission) return false
        if (onLoadStateChanged != other.onLoadStateChanged) return false
        if (onSuggestionLoadStateChanged != other.onSuggestionLoadStateChanged) return false
        if (onLocationPermissionGranted != other.onLocationPermissionGranted) return false
        // This default no-op takes part in equality like any supplied callback, so two states
        // built with different values for it compare unequal.
        if (showLocationPermissionRationale != other.showLocationPermissionRationale) return false
        if (dialogUiStateFlow != other.dialogUiStateFlow) return false
        if (onSearchTermsBarClicked != other.onSearchTermsBarClicked) return false
        if (onSearchTermsUpdated != other.onSearchTermsUpdated) return false
        if (onFiltersClicked != other.onFiltersClicked) return false
        if (onProjectCardClicked != other.onProjectCardClicked) return false
        if (onSponsoredByClicked != other.onSponsoredByClicked) return false
        if (onNavigateToLocation != other.onNavigateToLocation) return false
        if (requestLocationPermissionFlow != other.requestLocationPermissionFlow) return false
        if (resetRequestLocationPermission != other.resetRequestLocationPermission) return false
        if (requestLocationPermissionAfterRationaleFlow != other.requestLocationPermissionAfterRationaleFlow) return false
        if (resetRequestLocationPermissionAfterRationale != other.resetRequestLocationPermissionAfterRationale) return false
        if (onReportConcern != other.onReportConcern) return false
        if (isRemoteSearch != other.isRemoteSearch) return false
        if (scrollToTopFlow != other.scrollToTopFlow) return false
        if (resetScrollToTop != other.resetScrollToTop) return false
        if (onLocationDenied != other.onLocationDenied) return false
        if (onLocationSettingsOpen != other.onLocationSettingsOpen) return false

        // Reached only after all 35 checks pass; a property added to the constructor but left out
        // of this chain would be ignored by equality.
        return true
    }

    // Folds the same 35 properties in the same order as equals, which keeps the contract that
    // equal states give equal hashes. Each step multiplies the running value by 31 and adds the
    // next hash, so order matters: with only two hashes 1 and 2 the result is 31 * 1 + 2 = 33,
    // while swapping them gives 31 * 2 + 1 = 63.
    override fun hashCode(): Int {
        // Seeds the fold with the first property's hash rather than a constant, so a state
        // differing only in its first flow still changes the final value.
        var result = projectResultsPagedListFlow.hashCode()
        result = 31 * result + suggestedProjectResultsPagedListFlow.hashCode()
        result = 31 * result + searchTermsFlow.hashCode()
        result = 31 * result + suggestionTermsFlow.hashCode()
        result = 31 * result + activeFiltersCountFlow.hashCode()
        result = 31 * result + sortOptionsFlow.hashCode()
        result = 31 * result + currentSortOptionFlow.hashCode()
        // Callback hashes come from the function objects themselves, so a new lambda instance
        // generally changes the hash just as it breaks equality.
        result = 31 * result + onSortOptionSelected.hashCode()
        result = 31 * result + filtersFlow.hashCode()
        result = 31 * result + suggestionFiltersFlow.hashCode()
        result = 31 * result + pagingUiStateFlow.hashCode()
        result = 31 * result + suggestionPagingUiStateFlow.hashCode()
        result = 31 * result + isLocationDeniedFlow.hashCode()
        result = 31 * result + onRequestLocationPermission.hashCode()
        result = 31 * result + onLoadStateChanged.hashCode()
        result = 31 * result + onSuggestionLoadStateChanged.hashCode()
        result = 31 * result + onLocationPermissionGranted.hashCode()
        result = 31 * result + showLocationPermissionRationale.hashCode()
        result = 31 * result + dialogUiStateFlow.hashCode()
        result = 31 * result + onSearchTermsBarClicked.hashCode()
        result = 31 * result + onSearchTermsUpdated.hashCode()
        result = 31 * result + onFiltersClicked.hashCode()
        result = 31 * result + onProjectCardClicked.hashCode()
        result = 31 * result + onSponsoredByClicked.hashCode()
        result = 31 * result + onNavigateToLocation.hashCode()
        result = 31 * result + requestLocationPermissionFlow.hashCode()
        result = 31 * result + resetRequestLocationPermission.hashCode()
        result = 31 * result + requestLocationPermissionAfterRationaleFlow.hashCode()
        result = 31 * result + resetRequestLocationPermissionAfterRationale.hashCode()
        result = 31 * result + onReportConcern.hashCode()
        result = 31 * result + isRemoteSearch.hashCode()
        result = 31 * result + scrollToTopFlow.hashCode()
        result = 31 * result + resetScrollToTop.hashCode()
        result = 31 * result + onLocationDenied.hashCode()
        result = 31 * result + onLocationSettingsOpen.hashCode()
        // Int multiplication wraps on overflow without an error, so after 35 steps the result can
        // be any Int, negative included; only consistency with equals is required of it.
        return result
    }

    // Builds one string naming every property in declaration order, each rendered by its own
    // toString, so flows and lambdas print whatever their classes produce rather than their
    // current values.
    override fun toString(): String {
        return "ProjectListingUiState(projectResultsPagedListFlow=$projectResultsPagedListFlow" +
            ", suggestedProjectResultsPagedListFlow=$suggestedProjectResultsPagedListFlow" +
            ", searchTermsFlow=$searchTermsFlow" +
            ", suggestionTermsFlow=$suggestionTermsFlow" +
            ", activeFiltersCountFlow=$activeFiltersCountFlow" +
            ", sortOptionsFlow=$sortOptionsFlow" +
            ", currentSortOptionFlow=$currentSortOptionFlow" +
            ", onSortOptionSelected=$onSortOptionSelected" +
            ", filtersFlow=$filtersFlow" +
            ", suggestionFiltersFlow=$suggestionFiltersFlow" +
            ", pagingUiStateFlow=$pagingUiStateFlow" +
            ", suggestionPagingUiStateFlow=$suggestionPagingUiStateFlow" +
            ", isLocationDeniedFlow=$isLocationDeniedFlow" +
            ", onRequestLocationPermission=$onRequestLocationPermission" +
            ", onLoadStateChanged=$onLoadStateChanged" +
            ", onSuggestionLoadStateChanged=$onSuggestionLoadStateChanged" +
            ", onLocationPermissionGranted=$onLocationPermissionGranted" +
            ", showLocationPermissionRationale=$showLocationPermissionRationale" +
            ", dialogUiStateFlow=$dialogUiStateFlow" +
            ", onSearchTermsBarClicked=$onSearchTermsBarClicked" +
            ", onSearchTermsUpdated=$onSearchTermsUpdated" +
            ", onFiltersClicked=$onFiltersClicked" +
            ", onProjectCardClicked=$onProjectCardClicked" +
            ", onSponsoredByClicked=$onSponsoredByClicked" +
            ", onNavigateToLocation=$onNavigateToLocation" +
            ", requestLocationPermissionFlow=$requestLocationPermissionFlow" +
            ", resetRequestLocationPermission=$resetRequestLocationPermission" +
            ", requestLocationPermissionAfterRationaleFlow=$requestLocationPermissionAfterRationaleFlow" +
            ", resetRequestLocationPermissionAfterRationale=$resetRequestLocationPermissionAfterRationale" +
            ", onReportConcern=$onReportConcern" +
            ", isRemoteSearch=$isRemoteSearch" +
            ", scrollToTopFlow=$scrollToTopFlow" +
            ", resetScrollToTop=$resetScrollToTop" +
            ", onLocationDenied=$onLocationDenied" +
            ", onLocationSettingsOpen=$onLocationSettingsOpen" +
            ")"
    }
}
