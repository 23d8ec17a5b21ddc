/*
 * Drives an organization search screen from three inputs held in state flows: terms, radius and
 * sort order. Their combination is debounced and dropped unless it has a valid location, and each
 * surviving combination replaces the previous paged repository query. UI calls such as
 * triggerNewSearch, the GPS lookup, profile filters and sign-out resets all write into those state
 * flows, so any of them can start a new search. One-time navigation, sheet and error events go out
 * through the event channel. The adapter reports its load states back, and these are turned into
 * pagingUIState together with the isNewSearch flag.
 */
package org.valnoria.justserve.ux.organization.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.auth.SignInState
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.organization.OrganizationSortByOption
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem
import org.valnoria.justserve.model.data.project.search.UserProfileProjectSearchFilters
import org.valnoria.justserve.model.data.search.KeywordCategory
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.search.SearchValidator
import org.valnoria.justserve.model.data.units.Distance
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.model.repository.OrganizationsRepository
import org.valnoria.justserve.model.repository.SearchRepository
import org.valnoria.justserve.model.repository.UserSearchSettingsRepository
import org.valnoria.justserve.util.LocationUtil
import org.valnoria.justserve.util.PagingUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil

/**
 * The opt-in annotations are needed because debounce is a preview API and transformLatest an
 * experimental one.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class OrganizationSearchViewModel @Inject constructor(
    private val organizationsRepository: OrganizationsRepository,
    private val searchRepository: SearchRepository,
    private val optionsRepository: OptionsRepository,
    private val userSearchSettingsRepository: UserSearchSettingsRepository,
    private val networkUtil: NetworkUtil,
    private val locationUtil: LocationUtil,
    private val searchValidator: SearchValidator,
    accountManager: AccountManager,
    pagingUtil: PagingUtil
) : ViewModel() {

    // One-time events
    private val _eventChannel = ViewModelChannel<Event>(this)
    /**
     * Exposed as a ReceiveChannel so callers can only receive, and each event reaches one
     * receiver.
     */
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * The GPS lookup overwrites its coordinates, and the sign-out reset keeps them.
     */
    private var _searchTermsStateFlow = MutableStateFlow(SearchTerms.EMPTY)
    val searchTermsFlow: Flow<SearchTerms> = _searchTermsStateFlow
    private val _searchRadiusStateFlow = MutableStateFlow(Distance.DEFAULT)
    /**
     * The profile sets its units, while triggerNewSearch sets its numeric distance.
     */
    val searchRadiusStateFlow: StateFlow<Distance> = _searchRadiusStateFlow
    private val _sortByOptionStateFlow = MutableStateFlow(OrganizationSortByOption.DEFAULT)
    val sortByOptionStateFlow: StateFlow<OrganizationSortByOption> = _sortByOptionStateFlow

    /**
     * Stays true until the first input combination passes the location filter, and is read through
     * isFistSearch.
     */
    private val isFirstSearch = AtomicBoolean(true)
    /**
     * Set when a search starts and cleared once the adapter reports that refresh is NotLoading, so
     * getPagingUIState can tell a fresh search from later pages.
     */
    private val isNewSearch = AtomicBoolean(false)

    /**
     * Each input is a StateFlow and so always has a value, which lets combine emit at once. If
     * terms and radius change 100 ms apart, debounce passes only the last SearchInputs, so only
     * one query runs.
     */
    val organizationResultsPagedListFlow: Flow<PagingData<OrganizationAdapterItem>> = combine(
        _searchRadiusStateFlow,
        _searchTermsStateFlow,
        sortByOptionStateFlow
    ) { radius, terms, sort ->
        SearchInputs(radius, terms, sort)
    }.onStart {
        // When collection starts, try to set the search location to the user's current
        // GPS coordinates, without showing an error if they can't be obtained.
        attemptToSetSearchToCurrentGPSLocation(showErrorIfFailed = false)
    }.debounce(SEARCH_DEBOUNCE_MILLIS)
        .filter {
            // Inputs without a valid location start no query and leave both flags untouched.
            searchValidator.hasValidLocation(it.terms.location, it.terms.coordinates)
        }
        .onEach {
            // Both flags are set before transformLatest starts the query, so the first load states
            // reported for it already see isNewSearch true.
            isFirstSearch.set(false)
            isNewSearch.set(true)
        }
        .transformLatest { searchInputs ->
            emitAll(
                organizationsRepository.searchOrganizationsPaged(
                    searchInputs.terms,
                    searchInputs.sortBy,
                    searchInputs.radius
                )
            )
        }
        .flowOn(Dispatchers.Default)
        .cachedIn(viewModelScope)

    /**
     * Starts as null so that pagingUIState emits nothing until the adapter first reports.
     */
    private val pagedAdapterCombinedLoadStateFlow =
        MutableStateFlow<PagingUtil.LoadStatesWithEmptyListFlag?>(null)

    val pagingUIState: Flow<PagingUtil.PagingUIState> =
        pagedAdapterCombinedLoadStateFlow.filterNotNull().onEach {
            // Any time the adapter load state flag is set, check whether the refresh state has reset
            // to NotLoading. If so, clear the isNewSearch flag.
            if (it.combinedLoadStates.refresh is LoadState.NotLoading) {
                // Cleared before the map below, so the same emission already sees isNewSearch
                // false.
                isNewSearch.set(false)
            }
        }.map {
            // Coordinates are read when each load state is mapped, not when the search started.
            pagingUtil.getPagingUIState(currentSearchHasGpsCoordinates(), isNewSearch.get(), it)
        }.flowOn(Dispatchers.Default)


    /**
     * Null before the first sign-in emission, so that emission can never count as a sign-out.
     */
    private var previousSignInState: SignInState? = null

    private val signedInFlow = accountManager.getSignInStateFlow()
    val currentSearchTerms: SearchTerms
        get() = _searchTermsStateFlow.value

    val currentSearchRadius: Distance
        get() = _searchRadiusStateFlow.value

    // region Profile settings

    init {
        // Get distance unit setting from user preferences
        signedInFlow.onEach {
            // Runs before previousSignInState is updated, so the comparison uses the old state.
            resetSearchIfUserSignedOut(previousSignInState, it)
            previousSignInState = it
        }
            .transformLatest { emitAll(userSearchSettingsRepository.getCachedProjectSearchFilters()) }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { setFiltersFromProfile(it) }
            .launchIn(viewModelScope)
    }

    private fun resetSearchIfUserSignedOut(
        previousSignInState: SignInState?,
        newSignInState: SignInState
    ) {
        // Acts only on a change from signed in to signed out. A first emission, or staying signed
        // out, changes nothing.
        if (previousSignInState != null && previousSignInState.isSignedIn() && !newSignInState.isSignedIn()) {
            // User has signed out. Reset search to default, keeping the current coordinates
            _searchTermsStateFlow.value =
                SearchTerms.EMPTY.copy(coordinates = _searchTermsStateFlow.value.coordinates)
            // Writing these flows starts a fresh search through the combined flow, provided the
            // kept coordinates pass the location filter.
            _searchRadiusStateFlow.value = Distance.DEFAULT
            _sortByOptionStateFlow.value = OrganizationSortByOption.DEFAULT
        }
    }

    private fun setFiltersFromProfile(filters: UserProfileProjectSearchFilters) {
        // Only the units come from the profile. A radius of 10 stays 10 and just changes its unit.
        _searchRadiusStateFlow.value =
            _searchRadiusStateFlow.value.copy(distanceUnits = filters.distanceUnits)
    }

    // endregion Profile Settings

    // region Search Criteria

    fun onShowSortOptionsClicked() {
        // Sort options need no data, so this is sent without launching a coroutine.
        _eventChannel.sendAsync(Event.ShowSortOptions)
    }

    /**
     * The options are fetched inside a coroutine, and the current units go with them so the sheet
     * matches the active radius.
     */
    fun onShowRadiusOptionsClicked() = viewModelScope.launch {
        _eventChannel.sendAsync(
            Event.ShowRadiusOptions(
                radiusOptions = optionsRepository.getRadiusOptions(),
                distanceUnits = searchRadiusStateFlow.value.distanceUnits
            )
        )
    }

    /**
     * A null argument leaves that input unchanged. Setting several inputs in one call still gives
     * a single query because of the debounce.
     */
    fun triggerNewSearch(
        updatedTerms: SearchTerms? = null,
        updatedRadius: Int? = null,
        updatedSortBy: OrganizationSortByOption? = null
    ) {
        updateTermsIfChanged(updatedTerms)
        updateRadiusIfChanged(updatedRadius)
        updateSortByIfChanged(updatedSortBy)
    }

    private fun updateTermsIfChanged(updatedTerms: SearchTerms?) {
        updatedTerms?.let {
            // A StateFlow ignores a value equal to its current one, so resubmitting the same terms
            // starts no new search but is still saved.
            _searchTermsStateFlow.value = it

            saveTermsToRecentSuggestions(updatedTerms)
        }
    }

    /**
     * Saving runs in its own coroutine, separate from the search flow.
     */
    private fun saveTermsToRecentSuggestions(terms: SearchTerms) = viewModelScope.launch {
        searchRepository.saveRecentSearch(terms, KeywordCategory.ORGANIZATION)
    }

    private fun updateRadiusIfChanged(radius: Int?) {
        radius?.let {
            // Copying keeps the current units and changes only the distance.
            _searchRadiusStateFlow.value =
                _searchRadiusStateFlow.value.copy(distance = it)
        }
    }

    private fun updateSortByIfChanged(sortBy: OrganizationSortByOption?) {
        sortBy?.let {
            _sortByOptionStateFlow.value = it
        }
    }

    // endregion Search Criteria

    // region Paging

    fun onPagingAdapterLoadStatesChanged(pagedLoadStates: PagingUtil.LoadStatesWithEmptyListFlag) {
        // Feeds pagingUIState. Equal consecutive load states are conflated by the StateFlow.
        pagedAdapterCombinedLoadStateFlow.value = pagedLoadStates
    }

    // endregion Paging

    // region Click Handlers

    fun onOrganizationClicked(organizationItem: OrganizationAdapterItem) {
        _eventChannel.sendAsync(Event.ViewOrganizationDetails(organizationItem))
    }

    // endregion Click handlers

    // region Empty list state messages and behaviors

    fun refreshOrganizations() = viewModelScope.launch {
        // Checks connectivity first, so a refresh is requested only while connected.
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowNoNetworkError)
        } else {
            _eventChannel.sendAsync(Event.RefreshPagingRequests)
        }
    }

    fun onEmptyStateButtonClick(emptyStateMode: EmptyStateMode) {
        when (emptyStateMode) {
            // NO_LOCATION asks for permission, and every other mode retries the failed paging
            // requests.
            EmptyStateMode.NO_LOCATION -> requestUserEnableLocation()
            else -> retryFailedRequests()
        }
    }

    /**
     * Uses the same connectivity check as refreshOrganizations but asks for a retry instead of a
     * refresh.
     */
    private fun retryFailedRequests() {
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowNoNetworkError)
        } else {
            _eventChannel.sendAsync(Event.RetryPagingRequests)
        }
    }

    private fun requestUserEnableLocation() {
        _eventChannel.sendAsync(Event.RequestLocationPermission)
    }

    /**
     * Unlike the lookup at collection start, this one shows a message if no coordinates are found.
     */
    fun onLocationPermissionGranted() = viewModelScope.launch {
        attemptToSetSearchToCurrentGPSLocation(showErrorIfFailed = true)
    }

    /**
     * On success, only the coordinates are replaced, which starts a new search. The assignment
     * returns Unit, not null, so the run block runs only when no coordinates came back.
     */
    private suspend fun attemptToSetSearchToCurrentGPSLocation(showErrorIfFailed: Boolean) =
        locationUtil.gpsCoordinatesOrNull()?.let { gpsCoordinates ->
            _searchTermsStateFlow.value =
                _searchTermsStateFlow.value.copy(coordinates = gpsCoordinates)
        } ?: run {
            if (showErrorIfFailed) {
                _eventChannel.sendAsync(Event.ShowFailedToObtainCurrentLocationMessage)
            }
        }

    // endregion Empty list state

    private fun currentSearchHasGpsCoordinates() =
        _searchTermsStateFlow.value.coordinates != null

    /**
     * True until the first search passes the location filter.
     */
    fun isFistSearch() = isFirstSearch.get()

    companion object {
        // Input changes closer together than this are merged into one search.
        private const val SEARCH_DEBOUNCE_MILLIS = 300L
    }

    /**
     * One-time UI actions sent through the event channel.
     */
    sealed class Event {
        object RetryPagingRequests : Event()
        object RefreshPagingRequests : Event()
        object ShowNoNetworkError : Event()

        object RequestLocationPermission : Event()
        object ShowFailedToObtainCurrentLocationMessage : Event()

        // Events for showing bottom sheets
        object ShowSortOptions : Event()
        /**
         * Carries the options and units as they were when the sheet was requested.
         */
        data class ShowRadiusOptions(
            val radiusOptions: List<Int>,
            val distanceUnits: DistanceUnits
        ) : Event()

        // Events for navigating to details screens for various data objects
        data class ViewOrganizationDetails(val organizationItem: OrganizationAdapterItem) : Event()
    }

    /**
     * Its data-class equality bundles the three inputs into one value for each combined emission.
     */
    private data class SearchInputs(
        val radius: Distance,
        val terms: SearchTerms,
        val sortBy: OrganizationSortByOption
    )
}
