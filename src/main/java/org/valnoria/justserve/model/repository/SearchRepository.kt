/*
 * Builds streams of search suggestions for location, project-keyword and organization-keyword
 * searches by combining stored recent searches with suggestions fetched remotely, and stores a
 * finished search back as recents. Each public flow first reads matching recents and emits them
 * immediately, then fetches network suggestions, marks those that match a recent, and emits the
 * union. A failure reported through FetcherResult is logged and treated as an empty list, so the
 * second emission then carries only the recents. The flow bodies run on Dispatchers.Default.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.FetcherResult
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.valnoria.justserve.model.data.search.KeywordCategory
import org.valnoria.justserve.model.data.search.SearchSuggestion
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.datasource.search.SearchLocalDataSource
import org.valnoria.justserve.model.datasource.search.SearchRemoteDataSource
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.location.Coordinates
import org.valnoria.justserve.model.db.search.RecentKeywordSearch
import org.valnoria.justserve.model.db.search.RecentLocationSearch
import org.valnoria.justserve.model.webservice.search.dto.mapToRawKeywords
import timber.log.Timber

@Reusable
class SearchRepository @Inject constructor(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val searchLocalDataSource: SearchLocalDataSource,
) {
    // Emits local recents first, then recents merged with network suggestions
    fun getLocationSuggestionFlow(query: String): Flow<Set<SearchSuggestion>> = flow {
        val recents = getLocalRecentLocationSearches(query)
        emit(recents)
        val results = getNetworkLocationSuggestions(query, recents)
        emit(recents + results)
    }.flowOn(Dispatchers.Default)

    /**
     * Every stored recent is marked true, so the UI can tell past searches apart from fresh
     * network suggestions.
     */
    private suspend fun getLocalRecentLocationSearches(query: String): Set<SearchSuggestion> {
        return searchLocalDataSource.getRecentLocationSearches(query)
            .map { SearchSuggestion(it, true) }
            .toSet()
    }

    /**
     * Network locations that do not contain the query, ignoring case, are dropped, and each
     * survivor is flagged by whether a recent has the same text. For example, with query "spr",
     * network results "Springfield" and "Oak", and a recent "Springfield", only "Springfield"
     * survives, flagged true.
     */
    private suspend fun getNetworkLocationSuggestions(query: String, recents: Set<SearchSuggestion>): Set<SearchSuggestion> {
        // The when covers Data and both Error kinds, turning each into a list, so the chain below
        // always receives a list.
        return searchRemoteDataSource.fetchLocationSearchSuggestions(query)
            .let { fetcherResult ->
                when (fetcherResult) {
                    is FetcherResult.Data -> fetcherResult.value
                    is FetcherResult.Error.Exception -> {
                        Timber.e(fetcherResult.error, "Failed to fetch location search suggestions")
                        emptyList()
                    }
                    is FetcherResult.Error.Message -> {
                        Timber.e("Failed to fetch location search suggestions: ${fetcherResult.message}")
                        emptyList()
                    }
                }
            }
            .map { it.location }
            .filter { it.contains(query, ignoreCase = true) }
            .map { SearchSuggestion(it, recents.any { r -> r.suggestion == it }) }
            .toSet()
    }

    /**
     * Recents are looked up per category, so project and organization searches keep separate
     * histories.
     */
    private suspend fun getLocalRecentKeywordSearches(search: String, category: KeywordCategory): Set<SearchSuggestion> {
        return searchLocalDataSource.getRecentKeywordSearches(search, category)
            .map { SearchSuggestion(it, true) }
            .toSet()
    }

    // Emits local recents first, then recents merged with network suggestions
    fun getProjectKeywordSuggestionsFlow(
        keywords: String,
        location: String?,
        gpsCoordinates: Coordinates?,
        searchRadius: Int,
        distanceUnits: DistanceUnits
    ): Flow<Set<SearchSuggestion>> = flow {
        // The recents are passed on to the network step so that matching network suggestions can
        // be flagged as recent.
        val recents = getLocalRecentKeywordSearches(keywords, KeywordCategory.PROJECT)
        emit(recents)
        val results = getNetworkKeywordSuggestions(KeywordCategory.PROJECT, keywords, location, gpsCoordinates, searchRadius, distanceUnits, recents)
        emit(recents + results)
    }.flowOn(Dispatchers.Default)

    /**
     * Location, coordinates, radius and units go only to the remote fetch. The local filter checks
     * just the keyword text, so a suggestion that does not contain the typed keywords, ignoring
     * case, is dropped even if the server returned it.
     */
    private suspend fun getNetworkKeywordSuggestions(
        keywordCategory: KeywordCategory,
        keywords: String,
        location: String?,
        gpsCoordinates: Coordinates?,
        searchRadius: Int,
        distanceUnits: DistanceUnits,
        recents: Set<SearchSuggestion>
    ): Set<SearchSuggestion> {
        return searchRemoteDataSource.fetchKeywordSearchSuggestions(keywordCategory, keywords, location, gpsCoordinates, searchRadius, distanceUnits)
            .let { fetcherResult ->
                when (fetcherResult) {
                    is FetcherResult.Data -> fetcherResult.value
                    is FetcherResult.Error.Exception -> {
                        Timber.e(fetcherResult.error, "Failed to fetch keyword search suggestions")
                        emptyList()
                    }
                    is FetcherResult.Error.Message -> {
                        Timber.e("Failed to fetch keyword search suggestions: ${fetcherResult.message}")
                        emptyList()
                    }
                }
            }
            .mapToRawKeywords()
            .filter { it.contains(keywords, ignoreCase = true) }
            .map { SearchSuggestion(it, recents.any { r -> r.suggestion == it }) }
            .toSet()
    }

    // Emits local recents first, then recents merged with network suggestions
    fun getOrganizationKeywordSuggestionsFlow(
        keywords: String,
        location: String?,
        gpsCoordinates: Coordinates?,
        searchRadius: Int,
        distanceUnits: DistanceUnits
    ): Flow<Set<SearchSuggestion>> = flow {
        // Same two-step emission as the project flow, but both the recents lookup and the remote
        // fetch use the ORGANIZATION category.
        val recents = getLocalRecentKeywordSearches(keywords, KeywordCategory.ORGANIZATION)
        emit(recents)
        val results = getNetworkKeywordSuggestions(KeywordCategory.ORGANIZATION, keywords, location, gpsCoordinates, searchRadius, distanceUnits, recents)
        emit(recents + results)
    }.flowOn(Dispatchers.Default)

    /**
     * Writes two rows: a location recent with no category and a keyword recent tagged with the
     * given category. Each row calls DateColumns.now() separately. The calls run in sequence, so
     * if the location write throws, the keyword write never happens.
     */
    suspend fun saveRecentSearch(searchTerms: SearchTerms, keywordCategory: KeywordCategory) {
        searchLocalDataSource.updateRecentLocationSearches(RecentLocationSearch(searchTerms.location, DateColumns.now()))
        searchLocalDataSource.updateRecentKeywordSearches(RecentKeywordSearch(searchTerms.keywords, keywordCategory, DateColumns.now()))
    }
}
