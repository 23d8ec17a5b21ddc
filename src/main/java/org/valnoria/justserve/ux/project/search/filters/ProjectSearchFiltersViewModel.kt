/*
 * Holds the editing state of a project search filter screen. Each filter starts from the filters
 * passed in saved state, is changed by the setter methods the screen calls, and is exposed to the
 * UI as a state flow or a label flow. Clicks that need a picker, navigation or an error message go
 * out as Event values on eventChannel, and the date events carry calendar constraints built from
 * the other chosen date. For the life of the view model it follows the sign-in state, enabling
 * profile filters only when signed in and taking distance units and interest and skill ids from
 * cached profile filters.
 */
package org.valnoria.justserve.ux.project.search.filters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.auth.SignInState
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.project.search.UserProfileProjectSearchFilters
import org.valnoria.justserve.model.data.units.Distance
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.model.repository.UserSearchSettingsRepository
import org.valnoria.justserve.util.DateTimeUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState

class ProjectSearchFiltersViewModel @Inject constructor(
    private val accountManager: AccountManager,
    userSearchSettingsRepository: UserSearchSettingsRepository,
    private val optionsRepository: OptionsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Filters the screen was opened with, read from saved state under the key "currentFilters".
     * Every state flow below takes its first value from it, so the screen starts from the
     * previously applied filters.
     */
    private val currentFiltersSafeArg: ProjectSearchFilters by savedStateHandle.requireSavedState("currentFilters")

    /**
     * One-off requests to the screen, delivered through eventChannel rather than kept in a state
     * flow.
     */
    sealed class Event {
        data class ShowSearchRadiusSelector(val radiusOptions: List<Int>, val distanceUnits: DistanceUnits) : Event()
        data class SelectStartDate(val calendarConstraints: CalendarConstraints, val initialSelection: Long?) : Event()
        data class SelectEndDate(val calendarConstraints: CalendarConstraints, val initialSelection: Long?) : Event()
        object ShowInterests : Event()
        object ShowSkillsTalents : Event()
        object ShowSignInToUseProfileError : Event()
        data class SendFiltersResult(val filters: ProjectSearchFilters) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val _searchRadiusStateFlow: MutableStateFlow<Distance> = MutableStateFlow(currentFiltersSafeArg.searchRadius)
    val searchRadiusFlow: StateFlow<Distance> = _searchRadiusStateFlow

    /**
     * Start of the current month in UTC milliseconds, taken once at construction. Both date
     * pickers begin here, so no earlier month is offered.
     */
    private val thisMonthMillis = MaterialDatePicker.thisMonthInUtcMilliseconds()
    private val _startDateStateFlow = MutableStateFlow(currentFiltersSafeArg.startDate)
    /**
     * Maps the chosen start date to display text, or to null when no date is set. mapLatest drops
     * a formatting step still running when a newer date arrives.
     */
    val startDateLabelFlow = _startDateStateFlow.mapLatest { startDate ->
        startDate?.let { DateTimeUtil.formatUserVisibleDateOnly(it) }
    }
    private val _endDateStateFlow = MutableStateFlow(currentFiltersSafeArg.endDate)
    val endDateLabelFlow = _endDateStateFlow.mapLatest { endDate ->
        endDate?.let { DateTimeUtil.formatUserVisibleDateOnly(it) }
    }

    private val _useInterestsFromProfileStateFlow = MutableStateFlow(currentFiltersSafeArg.useProfileInterests)
    val useInterestsFromProfileStateFlow: StateFlow<Boolean> = _useInterestsFromProfileStateFlow
    /**
     * Interest ids from the cached profile filters. The list stays empty until profile filters
     * arrive, and sendFiltersResult uses that empty list until then.
     */
    private var userInterestIds: List<String> = listOf()

    private val _useSkillsFromProfileStateFlow = MutableStateFlow(currentFiltersSafeArg.useProfileSkills)
    val useSkillsFromProfileStateFlow: StateFlow<Boolean> = _useSkillsFromProfileStateFlow
    private var userSkillIds: List<String> = listOf()

    private val _projectAttributesStateFlow = MutableStateFlow(currentFiltersSafeArg.projectAttributes)
    val projectAttributesStateFlow: StateFlow<ProjectAttributes> = _projectAttributesStateFlow

    /**
     * Starts false and is set only by the sign-in observer in init.
     */
    private val _enableProfileFiltersStateFlow = MutableStateFlow(false)
    val enableProfileFiltersStateFlow: StateFlow<Boolean> = _enableProfileFiltersStateFlow

    init {
        // Profile filters are enabled only while signed in; the cached profile filters are applied on every sign-in change
        signedInFlow.onEach { signedIn ->
            _enableProfileFiltersStateFlow.value = signedIn.isSignedIn()
        }.flatMapLatest {
            // flatMapLatest drops the previous cached-filter subscription on each sign-in state
            // change and subscribes anew. distinctUntilChanged then skips repeats of the same
            // filters, and filterNotNull skips the case where no filters are cached.
            userSearchSettingsRepository.getCachedProjectSearchFilters()
        }.distinctUntilChanged()
            .filterNotNull()
            .onEach { userProfileFilters ->
                setFiltersFromProfile(userProfileFilters)
            }.launchIn(viewModelScope)
    }

    private fun setFiltersFromProfile(userProfileProjectSearchFilters: UserProfileProjectSearchFilters) {
        // Only the distance units are taken from the profile, and the chosen number stays. For
        // example, a radius of 25 in one unit becomes 25 in the profile's units.
        _searchRadiusStateFlow.value = _searchRadiusStateFlow.value.copy(distanceUnits = userProfileProjectSearchFilters.distanceUnits)
        userInterestIds = userProfileProjectSearchFilters.interestIds
        userSkillIds = userProfileProjectSearchFilters.skillIds
    }

    fun onSearchRadiusClick() = viewModelScope.launch {
        // Radius choices are loaded each time the selector opens. They are sent with the current
        // units so the list can be labelled.
        val radiusOptions = optionsRepository.getRadiusOptions()
        _eventChannel.sendAsync(Event.ShowSearchRadiusSelector(radiusOptions, searchRadiusFlow.value.distanceUnits))
    }

    fun setSearchRadius(distance: Int) {
        // Keeps the current units and replaces only the number.
        _searchRadiusStateFlow.value = _searchRadiusStateFlow.value.copy(distance = distance)
    }

    fun onStartDateClicked() {
        val constraints = CalendarConstraints.Builder()
            .setStart(thisMonthMillis)
            .apply {
                // The picker opens at the month of the current start date if one is set. When an
                // end date is set, only days on or before it can be picked as the start.
                _startDateStateFlow.value?.let { setOpenAt(it) }
                _endDateStateFlow.value?.let { setValidator(DateValidatorPointBackward.before(it)) }
            }
            .build()

        _eventChannel.sendAsync(Event.SelectStartDate(constraints, _startDateStateFlow.value))
    }

    fun setStartDate(millis: Long?) {
        _startDateStateFlow.value = millis
    }

    fun onEndDateClicked() {
        val constraints = CalendarConstraints.Builder()
            .setStart(thisMonthMillis)
            .apply {
                _endDateStateFlow.value?.let { setOpenAt(it) }
                // This mirrors onStartDateClicked: when a start date is set, only days on or after
                // it can be picked as the end. Together the two pickers keep the start date no
                // later than the end date.
                _startDateStateFlow.value?.let { setValidator(DateValidatorPointForward.from(it)) }
            }
            .build()

        _eventChannel.sendAsync(Event.SelectEndDate(constraints, _endDateStateFlow.value))
    }

    fun setEndDate(millis: Long?) {
        _endDateStateFlow.value = millis
    }

    fun setUseProfileInterests(useInterests: Boolean) = viewModelScope.launch {
        _useInterestsFromProfileStateFlow.value = useInterests
        // The switch is set first so the UI reflects the tap. It is then set back to false with an
        // error event if the user is not signed in. Turning the switch off never needs sign-in.
        if (useInterests && !accountManager.isSignedIn()) {
            _eventChannel.sendAsync(Event.ShowSignInToUseProfileError)
            _useInterestsFromProfileStateFlow.value = false
        }
    }

    fun setUseProfileSkills(useSkills: Boolean) = viewModelScope.launch {
        _useSkillsFromProfileStateFlow.value = useSkills
        // Uses the same order and sign-in check as setUseProfileInterests.
        if (useSkills && !accountManager.isSignedIn()) {
            _eventChannel.sendAsync(Event.ShowSignInToUseProfileError)
            _useSkillsFromProfileStateFlow.value = false
        }
    }

    fun setSuitableForAllAges(checked: Boolean) {
        // Each attribute setter copies the current ProjectAttributes and changes one flag, leaving
        // the other flags as they were.
        _projectAttributesStateFlow.value = _projectAttributesStateFlow.value.copy(suitableForAllAges = checked)
    }

    fun setGroupProject(checked: Boolean) {
        _projectAttributesStateFlow.value = _projectAttributesStateFlow.value.copy(groupProject = checked)
    }

    fun setParticipateFromHome(checked: Boolean) {
        _projectAttributesStateFlow.value = _projectAttributesStateFlow.value.copy(participateFromHome = checked)
    }

    fun setItemDonations(checked: Boolean) {
        _projectAttributesStateFlow.value = _projectAttributesStateFlow.value.copy(itemDonations = checked)
    }

    fun setWheelchairAccessible(checked: Boolean) {
        _projectAttributesStateFlow.value = _projectAttributesStateFlow.value.copy(wheelchairAccessible = checked)
    }

    fun setIndoors(checked: Boolean) {
        _projectAttributesStateFlow.value = _projectAttributesStateFlow.value.copy(indoors = checked)
    }

    fun onViewServiceInterestsClicked() = viewModelScope.launch {
        // Viewing interests needs a signed-in account. Otherwise the same sign-in error used by
        // the profile switches is sent.
        if (accountManager.isSignedIn()) {
            _eventChannel.sendAsync(Event.ShowInterests)
        } else {
            _eventChannel.sendAsync(Event.ShowSignInToUseProfileError)
        }
    }

    fun onViewSkillsTalentsClicked() = viewModelScope.launch {
        if (accountManager.isSignedIn()) {
            _eventChannel.sendAsync(Event.ShowSkillsTalents)
        } else {
            _eventChannel.sendAsync(Event.ShowSignInToUseProfileError)
        }
    }

    fun sendFiltersResult() {
        // Takes a snapshot of the current values at call time. Interest and skill ids are the
        // cached profile lists whether or not the matching switch is on.
        val filters = ProjectSearchFilters(
            searchRadius = searchRadiusFlow.value,
            startDate = _startDateStateFlow.value,
            endDate = _endDateStateFlow.value,
            useProfileInterests = _useInterestsFromProfileStateFlow.value,
            interestIds = userInterestIds,
            useProfileSkills = _useSkillsFromProfileStateFlow.value,
            skillIds = userSkillIds,
            projectAttributes = _projectAttributesStateFlow.value,
        )
        _eventChannel.sendAsync(Event.SendFiltersResult(filters))
    }

    /**
     * This getter has no backing field, so each access asks accountManager for the flow. It is
     * read only once, in init.
     */
    private val signedInFlow: Flow<SignInState>
        get() = accountManager.getSignInStateFlow()
}
