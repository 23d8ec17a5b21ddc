/*
 * Holds the state of a search-terms screen: location and keyword text, GPS coordinates and
 * suggestion lists, all seeded from the search terms saved in savedStateHandle. The text setters
 * write into state flows. Keyword suggestions rerun when the keywords change and when the location
 * text has been quiet for a while; location suggestions rerun on every location change. Each
 * suggestion list is cached, but only while its flow is being collected. updateUseMyLocation
 * fetches coordinates and sets the use-current-location flag. finalizeSearch checks the location
 * and sends an Event whose text is swapped for a cached suggestion when one matches ignoring case.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.model.data.search.SearchSuggestion
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.search.SearchValidator
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.location.Coordinates
import org.valnoria.justserve.model.repository.SearchRepository
import org.valnoria.justserve.ui.permissions.PermissionsManager
import org.valnoria.justserve.util.LocationUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import timber.log.Timber

@ExperimentalCoroutinesApi
class SearchTermsViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val permissionsManager: PermissionsManager,
    private val locationUtil: LocationUtil,
    private val searchValidator: SearchValidator,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Events go out through a read-only ReceiveChannel, so only this class can send them;
     * sendAsync lets non-suspending methods send.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Chooses which repository query keywordSuggestionsFlow runs.
     */
    private val searchModeSafeArg: SearchMode by savedStateHandle.requireSavedState("searchMode")

    /**
     * Seeds the initial coordinates, location text and keywords below.
     */
    private val currentTermsSafeArg: SearchTerms by savedStateHandle.requireSavedState("currentTerms")

    /**
     * Passed unchanged with distanceUnitsSafeArg to both keyword suggestion queries.
     */
    private val searchRadiusSafeArg: Int by savedStateHandle.requireSavedState("searchRadius")

    private val distanceUnitsSafeArg: DistanceUnits by savedStateHandle.requireSavedState("distanceUnits")

    /**
     * Presentation state
     */

    private val _isLoadingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Only emits a value after 100 ms with no change, so a quick load does not flicker: true at 0
     * ms and false at 40 ms emit only false, at 140 ms.
     */
    val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow
        .debounce(DEBOUNCE_IS_LOADING_MILLIS)

    /**
     * EditText location input
     */
    private val gpsCoordinatesStateFlow: MutableStateFlow<Coordinates?> =
        MutableStateFlow(currentTermsSafeArg.coordinates)

    /**
     * Null means no location text; it is also set to null when GPS coordinates replace the typed
     * location.
     */
    private val _locationQueryStateFlow: MutableStateFlow<String?> =
        MutableStateFlow(currentTermsSafeArg.location)
    val locationQueryFlow: Flow<String?> = _locationQueryStateFlow

    /**
     * EditText keywords input
     */
    private val _keywordsQueryStateFlow: MutableStateFlow<String?> =
        MutableStateFlow(currentTermsSafeArg.keywords)
    val keywordsQueryFlow: Flow<String?> = _keywordsQueryStateFlow

    /**
     * Read by finalizeSearch to match the typed keywords; it stays empty until
     * keywordSuggestionsFlow is collected.
     */
    private var keywordsSuggestionsCache: List<SearchSuggestion> = emptyList()
    /**
     * combine takes only the keywords, so location changes serve only as a trigger, and only after
     * 1500 ms without a change. Location and coordinates are read via .value when the query
     * starts, so a coordinates change alone starts no query. flatMapLatest cancels the running
     * query when a newer keyword or location arrives. Null keywords start no query.
     */
    val keywordSuggestionsFlow: Flow<List<SearchSuggestion>> = _locationQueryStateFlow
        .debounce(DEBOUNCE_LOCATION_FOR_KEYWORDS_MILLIS)
        .combine(_keywordsQueryStateFlow) { _, keywordQuery -> keywordQuery }
        .filterNotNull()
        .flatMapLatest { keywordQuery ->
            when (searchModeSafeArg) {
                SearchMode.PROJECTS -> searchRepository.getProjectKeywordSuggestionsFlow(
                    keywords = keywordQuery,
                    location = _locationQueryStateFlow.value,
                    gpsCoordinates = gpsCoordinatesStateFlow.value,
                    searchRadius = searchRadiusSafeArg,
                    distanceUnits = distanceUnitsSafeArg,
                )

                SearchMode.ORGANIZATIONS -> searchRepository.getOrganizationKeywordSuggestionsFlow(
                    keywords = keywordQuery,
                    location = _locationQueryStateFlow.value,
                    gpsCoordinates = gpsCoordinatesStateFlow.value,
                    searchRadius = searchRadiusSafeArg,
                    distanceUnits = distanceUnitsSafeArg,
                )
            }
        }
        // Convert the suggestion set into a list
        .map { it.toList() }
        .distinctUntilChanged()
        // Cache the result in keywordsSuggestionsCache
        .onEach { keywordsSuggestionsCache = it }

    /**
     * Read by finalizeSearch to match the typed location; it is filled only while
     * locationSuggestionsFlow is collected.
     */
    private var locationSuggestionsCache: List<SearchSuggestion> = emptyList()
    /**
     * Not debounced: every non-null location string starts a query, and transformLatest cancels
     * the collection for the previous string.
     */
    val locationSuggestionsFlow: Flow<List<SearchSuggestion>> = _locationQueryStateFlow
        .filterNotNull()
        .transformLatest { locationQuery ->
            searchRepository
                .getLocationSuggestionFlow(locationQuery)
                .collect(this)
        }
        // Convert the suggestion set into a list
        .map { it.toList() }
        .distinctUntilChanged()
        // Cache the result in locationSuggestionsCache
        .onEach { locationSuggestionsCache = it }

    /**
     * State to signal that current location is enabled.
     */
    private val _useCurrentLocationWhenEmptyInputChannel = MutableStateFlow(canDefaultToUseCurrentLocation())
    /**
     * The initializer of _useCurrentLocationWhenEmptyInputChannel reads gpsCoordinatesStateFlow,
     * so that property must stay declared above it.
     */
    val useCurrentLocationWhenEmptyInputStateFlow: Flow<Boolean> = _useCurrentLocationWhenEmptyInputChannel

    /**
     * Refreshes the coordinates passed in, but keeps any typed location text.
     */
    init {
        if (_useCurrentLocationWhenEmptyInputChannel.value) {
            Timber.d("Use Current Location enabled automatically. Attempting to update gps coordinates")
            updateUseMyLocation(replaceInputsWithCoordinates = false)
        }
    }

    fun setLocationText(editTextText: String?) {
        _locationQueryStateFlow.value = editTextText
    }

    fun setKeywordsText(editTextText: String?) {
        _keywordsQueryStateFlow.value = editTextText
    }

    /**
     * Without permission, the UI gets ValidateLocationPermissions and no coordinates are fetched
     * here.
     */
    fun onUseMyLocationClicked() {
        // Validate location permissions
        if (permissionsManager.hasForegroundLocationPermission()) {
            updateUseMyLocation()
        } else {
            _eventChannel.sendAsync(Event.ValidateLocationPermissions)
        }
    }

    // Used internally and public
    fun updateUseMyLocation(replaceInputsWithCoordinates: Boolean = true) = viewModelScope.launch {
        // The finally block clears the loading flag even if fetching throws or the coroutine is
        // cancelled.
        try {
            _isLoadingStateFlow.value = true

            // Get GPS Coordinates if permissions exist, null if failed
            val gpsCoordinates = if (permissionsManager.hasForegroundLocationPermission()) {
                locationUtil.gpsCoordinatesOrNull()
            } else null

            if (gpsCoordinates != null) {
                Timber.d("Gps coordinates obtained. Replacing location input with gps coordinates")
                // Setting the location to null below starts no location query, because of
                // filterNotNull. It does reach keywordSuggestionsFlow, which reruns 1500 ms later
                // with no location text.
                gpsCoordinatesStateFlow.value = gpsCoordinates
                _useCurrentLocationWhenEmptyInputChannel.tryEmit(true)
                if (replaceInputsWithCoordinates) {
                    // Clear location input in favor of GPS coordinates
                    _locationQueryStateFlow.value = null
                }
            } else {
                // The flag is turned off, but gpsCoordinatesStateFlow keeps its previous value.
                Timber.d("Failed to get gps coordinates. Disabling Use Current Location")
                _eventChannel.sendAsync(Event.ShowFailedToObtainCurrentLocationMessage)
                _useCurrentLocationWhenEmptyInputChannel.tryEmit(false)
            }
        } finally {
            _isLoadingStateFlow.value = false
        }
    }

    /**
     * searchValidator decides whether the location text or the coordinates are enough to search;
     * FinishSearch carries both.
     */
    fun finalizeSearch() {
        val hasValidLocation = searchValidator.hasValidLocation(
            location = _locationQueryStateFlow.value,
            coordinates = gpsCoordinatesStateFlow.value,
        )
        if (hasValidLocation) {
            _eventChannel.sendAsync(
                Event.FinishSearch(
                    SearchTerms(
                        keywords = rawKeywordsOrAutoSelectSuggestionIfMatches(),
                        location = rawLocationOrAutoSelectSuggestionIfMatches(),
                        coordinates = gpsCoordinatesStateFlow.value
                    )
                )
            )
        } else {
            // Unable to search without a location
            _eventChannel.sendAsync(Event.ShowUnableToSearchNoLocationMessage)
        }
    }

    /**
     * Typed "salt lake city" with a cached "Salt Lake City" returns the cached spelling; with no
     * match, the raw text is returned and null becomes an empty string.
     */
    private fun rawLocationOrAutoSelectSuggestionIfMatches(): String {
        val rawEditTextClassName: String = _locationQueryStateFlow.value ?: ""
        val matchedSuggestion = locationSuggestionsCache
            .firstOrNull { it.suggestion.equals(rawEditTextClassName, ignoreCase = true) }
            ?.suggestion

        return matchedSuggestion ?: rawEditTextClassName
    }

    /**
     * Same matching as for location, against keywordsSuggestionsCache; the match uses whatever
     * list was last cached.
     */
    private fun rawKeywordsOrAutoSelectSuggestionIfMatches(): String {
        val rawEditTextClassName: String = _keywordsQueryStateFlow.value ?: ""
        val matchedSuggestion = keywordsSuggestionsCache
            .firstOrNull { it.suggestion.equals(rawEditTextClassName, ignoreCase = true) }
            ?.suggestion

        return matchedSuggestion ?: rawEditTextClassName
    }

    /**
     * True only if location permission is held and the initial search terms came with coordinates.
     */
    private fun canDefaultToUseCurrentLocation(): Boolean {
        return permissionsManager.hasForegroundLocationPermission()
                && gpsCoordinatesStateFlow.value != null
    }

    /**
     * For example, location text "  " counts as blank, so the hint shows while the flag is true.
     */
    fun shouldShowUseCurrentLocationText(): Boolean {
        return _useCurrentLocationWhenEmptyInputChannel.value && _locationQueryStateFlow.value.isNullOrBlank()
    }

    /**
     * Sent to the UI through eventChannel.
     */
    sealed class Event {
        object ValidateLocationPermissions : Event()
        object ShowUnableToSearchNoLocationMessage : Event()
        object ShowFailedToObtainCurrentLocationMessage : Event()
        data class FinishSearch(val searchTerms: SearchTerms) : Event()
    }

    companion object {
        private const val DEBOUNCE_IS_LOADING_MILLIS = 100L
        private const val DEBOUNCE_LOCATION_FOR_KEYWORDS_MILLIS = 1500L
    }
}
