/*
 * Backs a project search screen by keeping filters, search terms and sort option in three state
 * flows and turning every accepted change of them into a paged repository search. The combined
 * inputs are debounced and dropped until they carry a valid location, and the resulting paging
 * data is cached in viewModelScope. The view reports adapter load states and item counts back,
 * which become pagingUIState and searchResultsCountFlow. User actions arrive through public
 * methods and leave as one-shot Events on eventChannel. A sign-in flow collected from init clears
 * the inputs when the user signs out.
 */
package org.valnoria.justserve.ux.project.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.auth.SignInState
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import org.valnoria.justserve.model.data.search.KeywordCategory
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.search.SearchValidator
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.model.repository.SearchRepository
import org.valnoria.justserve.ui.interfaces.ProjectClickHandler
import org.valnoria.justserve.util.LocationUtil
import org.valnoria.justserve.util.PagingUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil

class ProjectSearchViewModel @Inject constructor(
    private val projectRepository: ProjectRepository,
    private val searchRepository: SearchRepository,
    private val networkUtil: NetworkUtil,
    private val locationUtil: LocationUtil,
    private val searchValidator: SearchValidator,
    accountManager: AccountManager,
    pagingUtil: PagingUtil,
) : ViewModel(), ProjectClickHandler {

    /**
     * Last seen sign-in state; it starts as null, so the first emission can never count as a
     * sign-out.
     */
    private var previousSignInState: SignInState? = null

    // UI Events
    sealed class Event {
        /**
         * Retry and refresh are only sent after networkUtil reports a connection; otherwise
         * ShowNoNetworkError is sent instead.
         */
        object RetryPagingRequests : Event()
        object RefreshPagingRequests : Event()
        object ShowNoNetworkError : Event()
        object RequestLocationPermission : Event()
        object ShowFailedToObtainCurrentLocationMessage : Event()
        object ShowSortOptions : Event()
        object ShowSearchFilters : Event()

        data class ViewProjectDetails(val projectId: String) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val filtersStateFlow = MutableStateFlow(ProjectSearchFilters.DEFAULT)
    private val _searchTermsStateFlow = MutableStateFlow(SearchTerms.EMPTY)
    val searchTermsFlow: Flow<SearchTerms> = _searchTermsStateFlow
    /**
     * Emits filterCount on each filters change; a count above zero marks results as filtered.
     */
    val activeFiltersCountStateFlow = filtersStateFlow.map { it.filterCount }
    private val _sortByOptionStateFlow = MutableStateFlow(ProjectSortByOption.DEFAULT)
    val sortByOptionStateFlow: StateFlow<ProjectSortByOption> = _sortByOptionStateFlow

    /**
     * Stays true until the first input passes debounce and the location filter.
     */
    private val isFirstSearch = AtomicBoolean(true)
    /**
     * Set on each accepted search and cleared once refresh reaches NotLoading, so pagingUIState
     * can tell a fresh search from later page loads.
     */
    internal val isNewSearch = AtomicBoolean(false)
    /**
     * StateFlows always hold a value, so combine emits at once, and onStart first suspends on a
     * GPS lookup whose success rewrites the terms. Changes within 300 ms collapse into one search,
     * e.g. a new sort 100 ms after new terms yields a single query. Inputs without a valid
     * location never reach the repository.
     */
    val projectResultsPagedListFlow: Flow<PagingData<ProjectAdapterItem>> =
        combine(
            filtersStateFlow,
            _searchTermsStateFlow,
            sortByOptionStateFlow
        ) { filters, terms, sortBy ->
            SearchInputs(filters, terms, sortBy)
        }.onStart {
            // try the device location before the first search
            attemptToSetSearchToCurrentGPSLocation(false)
        }.debounce(SEARCH_DEBOUNCE_MILLIS)
            .filter { searchValidator.hasValidLocation(it.terms.location, it.terms.coordinates) }
            .onEach {
                isFirstSearch.set(false)
                isNewSearch.set(true)
            }.flatMapLatest {
                // flatMapLatest cancels the previous paged search when newer inputs arrive, so
                // only the latest query keeps loading.
                projectRepository.searchProjectsPaged(it.filters, it.terms, it.sortBy)
            }
            .flowOn(Dispatchers.Default)
            .cachedIn(viewModelScope)

    // UI States
    private val pagedAdapterCombinedLoadStateFlow = MutableStateFlow<PagingUtil.LoadStatesWithEmptyListFlag?>(null)
    data class SearchResultsCount(val totalElements: Int, val isFiltered: Boolean)
    /**
     * Only non-null states reported by the adapter are mapped.
     */
    val pagingUIState = pagedAdapterCombinedLoadStateFlow.filterNotNull().onEach {
        if (it.combinedLoadStates.refresh is LoadState.NotLoading) {
            isNewSearch.set(false)
        }
    }.map {
        // isNewSearch is read after the onEach above, so a finished refresh is already reported as
        // not new.
        pagingUtil.getPagingUIState(currentSearchHasGpsCoordinates(), isNewSearch.get(), it)
    }.flowOn(Dispatchers.Default)
    /**
     * Starts at 0 until the view calls updateSearchResultsCount.
     */
    private val totalSearchResultsCount = MutableStateFlow(0)
    /**
     * With a total of 42 and 2 active filters this emits SearchResultsCount(42, true); with 0
     * filters isFiltered is false.
     */
    val searchResultsCountFlow = totalSearchResultsCount.combine(activeFiltersCountStateFlow) { total, filterCount ->
        SearchResultsCount(total, filterCount > 0)
    }

    /**
     * The collection runs for the life of viewModelScope, comparing each sign-in state with the
     * one before it.
     */
    init {
        val signedInFlow = accountManager.getSignInStateFlow()
        signedInFlow.onEach {
            resetSearchIfUserSignedOut(previousSignInState, it)
            previousSignInState = it
        }.launchIn(viewModelScope)
    }

    /**
     * Only a signed-in to signed-out change resets; signed-out to signed-out or any sign-in leaves
     * the inputs alone.
     */
    private fun resetSearchIfUserSignedOut(previousSignInState: SignInState?, newSignInState: SignInState) {
        if (previousSignInState?.isSignedIn() == true && !newSignInState.isSignedIn()) {
            filtersStateFlow.value = ProjectSearchFilters.DEFAULT
            // Device coordinates survive the reset, so the cleared search keeps its location.
            _searchTermsStateFlow.value = SearchTerms.EMPTY.copy(coordinates = _searchTermsStateFlow.value.coordinates)
            _sortByOptionStateFlow.value = ProjectSortByOption.DEFAULT
        }
    }

    // User Interaction

    fun onShowSortOptionsClicked() {
        _eventChannel.sendAsync(Event.ShowSortOptions)
    }

    fun onShowFiltersClicked() {
        _eventChannel.sendAsync(Event.ShowSearchFilters)
    }

    /**
     * A null argument leaves that input unchanged. Each non-null one is a separate state write,
     * but the debounce downstream merges them into one search. A StateFlow ignores a value equal
     * to its current one, so passing unchanged inputs starts no new search.
     */
    fun triggerNewSearch(
        updatedFilters: ProjectSearchFilters? = null,
        updatedTerms: SearchTerms? = null,
        updatedSortBy: ProjectSortByOption? = null,
    ) {
        updateFiltersIfChanged(updatedFilters)
        updateTermsIfChanged(updatedTerms)
        updateSortByIfChanged(updatedSortBy)
    }

    fun getCurrentFilters() = filtersStateFlow.value
    fun getCurrentSearchTerms() = _searchTermsStateFlow.value

    private fun updateFiltersIfChanged(updatedFilters: ProjectSearchFilters?) {
        if (updatedFilters != null) {
            filtersStateFlow.value = updatedFilters
        }
    }

    private fun updateTermsIfChanged(updatedTerms: SearchTerms?) {
        if (updatedTerms != null) {
            // The recent-search save below still runs even when the terms equal the current ones.
            _searchTermsStateFlow.value = updatedTerms
            // update recent suggestions list
            saveTermsToRecentSuggestions(updatedTerms)
        }
    }

    /**
     * Launched without waiting, so the terms are updated before the save finishes.
     */
    private fun saveTermsToRecentSuggestions(terms: SearchTerms) =
        viewModelScope.launch {
            searchRepository.saveRecentSearch(terms, KeywordCategory.PROJECT)
        }

    private fun updateSortByIfChanged(sortBy: ProjectSortByOption?) {
        if (sortBy != null) {
            _sortByOptionStateFlow.value = sortBy
        }
    }

    /**
     * Called by the view with the adapter's load states; this is the only source for
     * pagingUIState.
     */
    fun onPagingAdapterLoadStatesChanged(pagedLoadStates: PagingUtil.LoadStatesWithEmptyListFlag) {
        pagedAdapterCombinedLoadStateFlow.value = pagedLoadStates
    }

    override fun onProjectClicked(project: ProjectAdapterItem) {
        _eventChannel.sendAsync(Event.ViewProjectDetails(project.projectId))
    }

    /**
     * Returns the launched Job; only the connectivity check and the event send happen inside it.
     */
    fun refreshProjects() = viewModelScope.launch {
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowNoNetworkError)
        } else {
            _eventChannel.sendAsync(Event.RefreshPagingRequests)
        }
    }

    fun onEmptyStateButtonClick(emptyStateMode: EmptyStateMode) {
        // Only NO_LOCATION asks for location permission; every other mode retries the paging
        // requests.
        when (emptyStateMode) {
            EmptyStateMode.NO_LOCATION -> requestUserEnableLocation()
            else -> retryFailedRequests()
        }
    }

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
     * Passes true so a failed GPS lookup is reported to the user, unlike the silent attempt in
     * onStart.
     */
    fun onLocationPermissionGranted() = viewModelScope.launch {
        attemptToSetSearchToCurrentGPSLocation(true)
    }

    /**
     * Success feeds the current terms with new coordinates through triggerNewSearch, which also
     * saves them as a recent search.
     */
    private suspend fun attemptToSetSearchToCurrentGPSLocation(showErrorIfFailed: Boolean) {
        val coordinates = locationUtil.gpsCoordinatesOrNull()
        if (coordinates != null) {
            triggerNewSearch(
                updatedTerms = _searchTermsStateFlow.value.copy(coordinates = coordinates)
            )
        } else if (showErrorIfFailed) {
            _eventChannel.sendAsync(Event.ShowFailedToObtainCurrentLocationMessage)
        }
    }

    /**
     * Reads the terms at the moment a load state is mapped, not the terms of the search that
     * produced it.
     */
    private fun currentSearchHasGpsCoordinates() = _searchTermsStateFlow.value.coordinates != null

    fun updateSearchResultsCount(itemCount: Int) {
        totalSearchResultsCount.value = itemCount
    }

    /**
     * Returns isFirstSearch, true until the first search input is accepted.
     */
    fun isFistSearch() = isFirstSearch.get()

    companion object {
        // Quiet period in milliseconds that the combined inputs must hold before a search starts.
        private const val SEARCH_DEBOUNCE_MILLIS = 300L
    }

    /**
     * Bundles one snapshot of the three inputs so that they pass through debounce and filter
     * together.
     */
    private data class SearchInputs(
        val filters: ProjectSearchFilters,
        val terms: SearchTerms,
        val sortBy: ProjectSortByOption,
    )
}
