/*
 * Backs the search-terms screen, where the user edits either keywords or a location for one of
 * three project search modes. Navigation arguments pick the mode and the field being edited, and
 * the matching filter repository seeds the query and GPS coordinates. As the query changes,
 * repository lookups feed a validated suggestion list, which is also cached for later matching.
 * Choosing a suggestion, or obtaining a GPS fix, calls finalizeSearch, which builds SearchTerms,
 * writes them to the repository, optionally applies the filters and pops back. Permission requests
 * and the settings dialog are driven through flags and dialog state exposed in TermsUiState.
 */
package org.valnoria.justserve.ux.project.search.terms

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.annotation.MainThread
import androidx.compose.runtime.Immutable
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.model.data.search.SearchSuggestion
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.search.SearchValidator
import org.valnoria.justserve.model.db.location.Coordinates
import org.valnoria.justserve.model.repository.OrganizationByLocationFilterRepository
import org.valnoria.justserve.model.repository.ProjectsByLocationFilterRepository
import org.valnoria.justserve.model.repository.RemoteProjectsFilterRepository
import org.valnoria.justserve.model.repository.SearchRepository
import org.valnoria.justserve.ui.permissions.PermissionsManager
import org.valnoria.justserve.util.LocationUtil
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.about.ui.compose.dismissDialog
import org.valnoria.mobile.about.ui.compose.showMessageDialog
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.ui.ext.requireSavedState

@HiltViewModel
@Immutable
class TermsSearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchValidator: SearchValidator,
    private val permissionsManager: PermissionsManager,
    private val locationUtil: LocationUtil,
    private val application: Application,
    private val externalIntents: ExternalIntents,
    savedStateHandle: SavedStateHandle,
    remoteProjectsFilterRepository: RemoteProjectsFilterRepository,
    projectsByLocationFilterRepository: ProjectsByLocationFilterRepository,
    organizationByLocationFilterRepository: OrganizationByLocationFilterRepository,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Read from navigation arguments; it selects the filter repository and the shape of the
     * SearchTerms built in finalizeSearch.
     */
    private val searchMode: SearchMode by savedStateHandle.requireSavedState("searchMode")
    /**
     * True when the edited field is keywords and false when it is location; it sets the title, the
     * seeded query, the debounce delay and which suggestion cache is filled.
     */
    private val isKeywordSearch: Boolean by savedStateHandle.requireSavedState("isKeyWord")
    /**
     * When true, finalizeSearch also applies the current filters after storing the terms.
     */
    private val shouldUpdateTerms: Boolean by savedStateHandle.requireSavedState("shouldUpdateSearch")


     // UI State
    private val isLocationSearchFlow = MutableStateFlow(!isKeywordSearch)
    /**
     * The title is resolved once, at construction, from the edited field.
     */
    private val titleFlow = MutableStateFlow(application.getString(if (isKeywordSearch) R.string.keywords else R.string.location))

    /**
     * Picks the repository whose filters are seeded here and updated in finalizeSearch.
     */
    private val filtersRepository = when (searchMode) {
        SearchMode.LOCATION -> projectsByLocationFilterRepository
        SearchMode.ORGANIZATION -> organizationByLocationFilterRepository
        SearchMode.REMOTE -> remoteProjectsFilterRepository
    }

    /**
     * The permission state is checked once, at construction; onCurrentLocation checks it again
     * before it reads GPS.
     */
    private val hasLocationPermissionFlow = MutableStateFlow(
        ContextCompat.checkSelfPermission(permissionsManager.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    )
    /**
     * Snapshot taken at construction; finalizeSearch copies the field not being edited from it, so
     * editing keywords keeps the stored location and vice versa.
     */
    private val currentFilter: ProjectSearchFilters = filtersRepository.filters.value

    /**
     * Starts from the stored keywords or location, depending on the edited field, with null
     * becoming an empty string.
     */
    private val searchQueryFlow = MutableStateFlow((if (isKeywordSearch) currentFilter.searchTerms.keywords else currentFilter.searchTerms.location).orEmpty())
    /**
     * Holds coordinates from the stored terms or from a GPS fix; a blank query at finalize time
     * sends these instead of text.
     */
    private val gpsCoordinatesStateFlow = MutableStateFlow(currentFilter.searchTerms.coordinates)

    /**
     * Last validated suggestions for each field, written by the suggestion flow so that
     * finalizeSearch can adopt a suggestion's exact spelling; they stay empty until the suggestion
     * list is collected.
     */
    private var keywordsSuggestionsCache: List<SearchSuggestion> = emptyList()
    private var locationSuggestionsCache: List<SearchSuggestion> = emptyList()

    /**
     * Set when the UI should launch the permission request and cleared when the request completes;
     * compareAndSet makes a repeated request or completion a no-op.
     */
    private val requestLocationPermissionFlow = MutableStateFlow(false)

    /**
     * Null means no dialog is shown.
     */
    private val dialogUiStateFlow: MutableStateFlow<DialogUiState?> = MutableStateFlow(null)

    val termsUiState = TermsUiState(
        titleFlow = titleFlow,
        searchQueryFlow = searchQueryFlow,
        searchSuggestionListFlow =
        @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
        searchQueryFlow
            .debounce(if (isKeywordSearch) 0L else 500L)
            .mapLatest {
                // Location queries wait for 500 ms without typing, while keyword queries are not
                // delayed; mapLatest cancels a lookup still running when a newer query arrives, so
                // only results for the latest query are emitted.
                searchRepository.searchTerms(
                    term = it,
                    searchMode = searchMode
                )
            }
            .map { searchValidator.getValidSuggestions(it) }
            .distinctUntilChanged()
            .onEach { suggestions ->
                if (isKeywordSearch) {
                    // Because distinctUntilChanged comes first, a cache is only rewritten when the
                    // validated list differs from the previous one.
                    keywordsSuggestionsCache = suggestions
                } else {
                    locationSuggestionsCache = suggestions
                }
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList()),
        isLocationSearchFlow = isLocationSearchFlow,
        hasLocationPermissionFlow = hasLocationPermissionFlow,
        onSuggestionClick = ::onSuggestionClick,
        onSearchQueryChanged = { query -> searchQueryFlow.value = query },
        onCurrentLocationClick = ::onCurrentLocation,
        onSearchBackClick = { popBackStack() },
        dialogUiStateFlow = dialogUiStateFlow,
        requestLocationPermissionFlow = requestLocationPermissionFlow,
        onLocationRequestComplete = {
            requestLocationPermissionFlow.compareAndSet(expect = true, update = false)
        },
        onLocationGranted = {
            onLocationPermissionGranted()
        },
        onRequestLocationPermission = {
            requestLocationPermissionFlow.compareAndSet(expect = false, update = true)
        },
        onShowSettingsAlert = {
            dialogUiStateFlow.showMessageDialog(
                title = SettingsIntentMessage.TITLE,
                message = SettingsIntentMessage.RATIONALE,
                confirmButtonText = SettingsIntentMessage.SETTINGS_BUTTON,
                confirmAction = {
                    val localeIntent = externalIntents.getLocationSettings(application)
                    navigate(localeIntent)
                },
                dismissAction = {
                    dialogUiStateFlow.dismissDialog()
                },
            )
        }
    )



    /**
     * Adopts the tapped text as the query and finalizes at once, so the stored term is the
     * suggestion text.
     */
    private fun onSuggestionClick(suggestion: String) {
        searchQueryFlow.value = suggestion
        finalizeSearch()
    }

    /**
     * Called after the permission is granted; onCurrentLocation starts its own coroutine, so this
     * outer launch only wraps that call.
     */
    private fun onLocationPermissionGranted() {
        viewModelScope.launch {
            onCurrentLocation()
        }
    }

    /**
     * Returns the launched Job; the GPS lookup runs in viewModelScope and may suspend.
     */
    private fun onCurrentLocation() = viewModelScope.launch {
        // With coordinates, the query is cleared so that finalizeSearch takes its blank-query
        // branch; for example, a location search with the query "Denver" stores location "" plus
        // the new coordinates. Without coordinates nothing changes, and the screen stays open.
        @MainThread
        fun replaceLocationUseGps(gpsCoordinates: Coordinates?) {
            if (gpsCoordinates != null) {
                Logger.d { "Gps coordinates obtained. Replacing location input with gps coordinates" }
                gpsCoordinatesStateFlow.value = gpsCoordinates
                searchQueryFlow.value = ""

                finalizeSearch()
            } else {
                Logger.d { "Failed to get gps coordinates. Disabling Use Current Location" }
            }
        }


        try {
            // The permission is rechecked here because the current-location button calls this
            // directly; without the permission the lookup is skipped and null is passed on.
            val gpsCoordinates =
                if (ContextCompat.checkSelfPermission(permissionsManager.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationUtil.gpsCoordinatesOrNull()
                } else {
                    null
                }
            replaceLocationUseGps(gpsCoordinates)
        } finally {
            // Logged whether the lookup returned or threw, including when the coroutine is
            // cancelled.
            Logger.d {"Gps selection completed "}

        }
    }

    /**
     *
     *Validates and updates terms in search repo
     *
     *Then updates current filters in search repo, if requested
     *
     *Returns to previous screen
     */

    fun finalizeSearch() {
        // The shape depends on the mode: location and organization modes carry location and
        // coordinates, while remote mode carries keywords only.
        val searchTerms = when (searchMode) {
            SearchMode.LOCATION, SearchMode.ORGANIZATION -> {
                // A blank query means the location comes from coordinates: the edited field is
                // stored blank, the other field is copied from the snapshot, and
                // gpsCoordinatesStateFlow supplies the coordinates, which may be null.
                @Suppress("ComplexCondition")
                if (searchQueryFlow.value.isBlank()) {
                    // Blank query: use GPS coordinates
                    SearchTerms(
                        keywords = if (isKeywordSearch) searchQueryFlow.value else currentFilter.searchTerms.keywords,
                        location = if (!isKeywordSearch) searchQueryFlow.value else currentFilter.searchTerms.location,
                        coordinates = gpsCoordinatesStateFlow.value,
                        isKeywordSearch = false,
                    )
                } else {
                    val query = searchQueryFlow.value

                    if (gpsCoordinatesStateFlow.value == null &&
                        query.isBlank()
                    ) {
                        SearchTerms()
                    } else {
                        // When a location is being edited, the typed text replaces the
                        // coordinates, and a suggestion equal to it ignoring case supplies the
                        // spelling: the query "denver, co" with the suggestion "Denver, CO" stores
                        // "Denver, CO". When keywords are being edited, the coordinates are kept.
                        SearchTerms(
                            keywords = if (isKeywordSearch) searchQueryFlow.value else currentFilter.searchTerms.keywords,
                            location = if (!isKeywordSearch) searchQueryFlow.value.let { query ->
                                // Use the suggestion matching the query, if there is one
                                locationSuggestionsCache
                                    .firstOrNull { it.suggestion.equals(query, ignoreCase = true) }
                                    ?.suggestion ?: query
                            } else currentFilter.searchTerms.location,
                            coordinates = if (!isKeywordSearch) null else gpsCoordinatesStateFlow.value,
                            isKeywordSearch = false,
                        )
                    }
                }
            }

            // Remote mode ignores location and coordinates; the keywords get the same
            // case-insensitive match against the keyword cache and fall back to the raw query.
            SearchMode.REMOTE -> {
                // Take first keyword, if it matches
                val keywords = searchQueryFlow.value.let { keywords ->
                    keywordsSuggestionsCache
                        .firstOrNull { it.suggestion.equals(keywords, ignoreCase = true) }
                        ?.suggestion ?: keywords
                }
                SearchTerms(
                    keywords = keywords,
                    location = "",
                    coordinates = null,
                    isKeywordSearch = true,
                )
            }
        }

        filtersRepository.updateTerms(searchTerms)
        // When the navigation argument is false, only the terms are stored and the current filters
        // are left as they are.
        if (shouldUpdateTerms) {
            filtersRepository.updateCurrentFilters()
        }

        // Finalizing always leaves the screen, whichever branch built the terms.
        popBackStack()
    }
}
