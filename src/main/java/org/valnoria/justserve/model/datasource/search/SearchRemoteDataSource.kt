/*
 * Fetches location suggestions and keyword suggestions from the search web service, and returns
 * each outcome as a Store FetcherResult. Keyword suggestions can be for projects or for
 * organizations. Every fetch first asks SearchValidator whether the input is worth sending. If it
 * is not, the fetch returns Data with an empty list and makes no network call. Otherwise it moves
 * to the IO dispatcher, checks connectivity and calls one endpoint. A successful response with a
 * body becomes Data, a failed response becomes Error.Message, and a thrown exception becomes
 * Error.Exception.
 */
package org.valnoria.justserve.model.datasource.search

import com.dropbox.android.external.store4.FetcherResult
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.data.search.KeywordCategory
import org.valnoria.justserve.model.data.search.SearchValidator
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.location.Coordinates
import org.valnoria.justserve.model.webservice.search.SearchWebService
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionResponseDto
import org.valnoria.justserve.model.webservice.search.dto.LocationSuggestionRequestDto
import org.valnoria.justserve.model.webservice.search.dto.LocationSuggestionResponseDto
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

/**
 * Holds only its three injected collaborators and keeps no state between calls, so Dagger reusing
 * one instance for every caller does not change results.
 */
@Reusable
class SearchRemoteDataSource @Inject constructor(
    private val searchWebService: SearchWebService,
    private val networkUtil: NetworkUtil,
    private val searchValidator: SearchValidator,
) {

    suspend fun fetchLocationSearchSuggestions(location: String): FetcherResult<List<LocationSuggestionResponseDto>> {
        // Invalid input is treated as "no suggestions" rather than as a failure, so callers
        // receive an empty list instead of an error.
        if (!searchValidator.hasValidLocation(location)) {
            return FetcherResult.Data(emptyList())
        }
        return withContext(Dispatchers.IO) {
            // A missing connection is reported as an exception result, not a message result, so
            // callers can tell it apart from a server-side failure.
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = searchWebService.searchLocationSuggestions(LocationSuggestionRequestDto(location))
                if (response.isSuccessful) {
                    // A successful response whose body is null falls through to the Message error
                    // below, exactly like a non-successful status code.
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                // The log carries the HTTP status code and message, while the returned error text
                // stays fixed.
                Timber.w("Failed to get location search suggestions | ${response.code()} ${response.message()}")
                return@withContext FetcherResult.Error.Message("Failed to get location search suggestions")
            } catch (e: Exception) {
                Timber.e(e, "Failed to get location search suggestions")
                return@withContext FetcherResult.Error.Exception(e)
            }
        }
    }

    suspend fun fetchKeywordSearchSuggestions(
        keywordCategory: KeywordCategory,
        keywords: String,
        location: String?,
        gpsCoordinates: Coordinates?,
        searchRadius: Int,
        distanceUnits: DistanceUnits,
    ): FetcherResult<List<KeywordSuggestionResponseDto>> {
        // Both checks must pass; the location check here is given the text and the GPS coordinates
        // together.
        if (!searchValidator.hasValidKeywords(keywords) || !searchValidator.hasValidLocation(location, gpsCoordinates)) {
            return FetcherResult.Data(emptyList())
        }
        // Built once before the category branch, so project and organization searches send the
        // same request and differ only in the endpoint called.
        val keywordSuggestionRequestDto = KeywordSuggestionRequestDto.fromRawSearchInputs(keywords, location, gpsCoordinates, searchRadius, distanceUnits)

        return when (keywordCategory) {
            KeywordCategory.PROJECT -> withContext(Dispatchers.IO) {
                if (!networkUtil.isConnected()) {
                    return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
                }

                try {
                    // Follows the same outcome mapping as the location fetch: body becomes Data, a
                    // failed or empty response becomes Message, and a thrown exception becomes
                    // Exception.
                    val response = searchWebService.searchProjectSuggestions(keywordSuggestionRequestDto)
                    if (response.isSuccessful) {
                        response.body()?.let {
                            return@withContext FetcherResult.Data(it)
                        }
                    }
                    Timber.w("Failed to get project search suggestions | ${response.code()} ${response.message()}")
                    return@withContext FetcherResult.Error.Message("Failed to get project search suggestions")
                } catch (e: Exception) {
                    Timber.e(e, "Failed to get project search suggestions")
                    return@withContext FetcherResult.Error.Exception(e)
                }
            }
            KeywordCategory.ORGANIZATION -> withContext(Dispatchers.IO) {
                if (!networkUtil.isConnected()) {
                    return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
                }

                try {
                    // Mirrors the project branch exactly, apart from the endpoint and the log and
                    // error text.
                    val response = searchWebService.searchOrganizationSuggestions(keywordSuggestionRequestDto)
                    if (response.isSuccessful) {
                        response.body()?.let {
                            return@withContext FetcherResult.Data(it)
                        }
                    }
                    Timber.w("Failed to get organization search suggestions | ${response.code()} ${response.message()}")
                    return@withContext FetcherResult.Error.Message("Failed to get organization search suggestions")
                } catch (e: Exception) {
                    Timber.e(e, "Failed to get organization search suggestions")
                    return@withContext FetcherResult.Error.Exception(e)
                }
            }
        }
    }
}
