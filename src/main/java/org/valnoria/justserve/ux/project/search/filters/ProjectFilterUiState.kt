/*
 * Bundles the project filter UI's state and its event handlers into one value. Each filter setting
 * is a read-only StateFlow for the UI to collect. User actions go back out through the
 * function-typed fields rather than by writing to those flows.
 */
package org.valnoria.justserve.ux.project.search.filters

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * Null is a valid value in searchRadiusState, dateFromStateFlow, dateToStateFlow and
 * isOrganizationSearchFlow, so collectors must handle it. The radius appears twice, as a nullable
 * Double and as a String, and onSelectRadius takes the String form. onFromDateClicked and
 * onToDateClicked are the only handlers that need a FragmentActivity passed in.
 */
data class ProjectFilterUiState(
    val searchFilters: StateFlow<ProjectSearchFilters>,
    val searchRadiusState: StateFlow<Double?>,
    val radiusStateFlow: StateFlow<String>,
    val dateFromStateFlow: StateFlow<String?>,
    val dateToStateFlow: StateFlow<String?>,
    val isRemoteSearchStateFlow: StateFlow<Boolean>,
    val isAvailabilityCheckedStateFlow: StateFlow<Boolean>,
    val isProjectPreferencesCheckedStateFlow: StateFlow<Boolean>,
    val isServiceInterestCheckedStateFlow: StateFlow<Boolean>,
    val isSkillsCheckedStateFlow: StateFlow<Boolean>,
    val selectedDaysStateFlow: StateFlow<List<DayType>>,
    val selectedTimesStateFlow: StateFlow<List<Time>>,
    val selectedVolunteerOptionsStateFlow: StateFlow<List<VolunteerOptionType>>,
    val selectedSkillsStateFlow: StateFlow<List<SkillProfile>>,
    val selectedInterestStateFlow: StateFlow<List<Interest>>,
    val isOrganizationSearchFlow: StateFlow<Boolean?>,
    val showProfileFiltersSection: StateFlow<Boolean>,
    val isFullProjectOnFlow: StateFlow<Boolean>,
    val onFullProjectChanged: (Boolean) -> Unit,
    val onChangeAvailability: () -> Unit,
    val onAvailabilityCheckedChanged: (Boolean) -> Unit,
    val onChangeProjectPreferences: () -> Unit,
    val onProjectPreferencesCheckedChanged: (Boolean) -> Unit,
    val onChangeServiceInterest: () -> Unit,
    val onServiceInterestCheckedChanged: (Boolean) -> Unit,
    val onChangeSkills: () -> Unit,
    val onSkillsCheckedChanged: (Boolean) -> Unit,
    val onSearchClick: () -> Unit,
    val onBack: () -> Unit,
    val onResetSearch: () -> Unit,
    val onSearchTermClicked: (Boolean) -> Unit,
    val onSelectRadius: (String) -> Unit,
    val onFromDateClicked: (FragmentActivity) -> Unit,
    val onToDateClicked: (FragmentActivity) -> Unit,
    val onClearStartDate: () -> Unit,
    val onClearEndDate: () -> Unit,
    val onClearKeyword: () -> Unit,
)
