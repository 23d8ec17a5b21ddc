/*
 * Wraps the organization and user web services into calls that return store4 FetcherResult values
 * instead of throwing, plus a factory for a paging source over organization searches. Each suspend
 * method first checks connectivity through NetworkUtil, then runs its HTTP call on the IO
 * dispatcher and maps the outcome in one way. A successful response with a non-null body becomes
 * Data, a failed status or null body becomes Error.Message, and any thrown exception becomes
 * Error.Exception. The class holds only its injected collaborators, so calls do not depend on each
 * other or on call order.
 */
package org.valnoria.justserve.model.datasource.organizations

import androidx.paging.PagingSource
import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.valnoria.justserve.model.webservice.organizations.OrganizationsWebService
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationDto
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationListRequestDto
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationsSearchRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionRequestDto
import org.valnoria.justserve.model.webservice.search.dto.KeywordSuggestionResponseDto
import org.valnoria.justserve.model.webservice.user.UserWebService
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

/**
 * One injected instance is shared, and since it keeps no mutable state, concurrent calls from
 * different stores do not interfere.
 */
@Singleton
internal class OrganizationsRemoteDataSource @Inject constructor(
    private val organizationsWebService: OrganizationsWebService,
    private val userWebService: UserWebService,
    private val networkUtil: NetworkUtil,
) {

    /**
     * Builds a new OrganizationSearchPagingSource on every call, because a Paging PagingSource
     * cannot be reused once invalidated and a pager needs a fresh one on each refresh.
     */
    fun searchOrganizations(searchRequestDto: OrganizationsSearchRequestDto): PagingSource<Int, OrganizationDto> {
        return OrganizationSearchPagingSource(
            searchRequestDto,
            organizationsWebService,
            networkUtil,
        )
    }

    suspend fun fetchOrganizationKeywordSuggestions(
        requestDto: KeywordSuggestionRequestDto,
    ): FetcherResult<List<KeywordSuggestionResponseDto>> {
        // This check throws IllegalArgumentException to the caller rather than returning an error
        // result. For example, location "  " with latitude null fails, while a blank location with
        // both latitude and longitude set passes.
        require(!requestDto.location.isNullOrBlank() || (requestDto.latitude != null && requestDto.longitude != null)) {
            "Organization suggestions require a location or lat/long"
        }
        return withContext(Dispatchers.IO) {
            // Offline is reported as an Exception result carrying NetworkDisconnectedException, so
            // callers can tell it apart from a server-side Message error.
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
            return@withContext try {
                val response = organizationsWebService.searchOrganizationKeywordSuggestions(requestDto)
                val elements = response.body()
                // An HTTP error status comes back as a Response and does not throw, so it lands
                // here. A 2xx response with no body is also treated as a failure.
                if (!response.isSuccessful || elements == null) {
                    val message = "Failed to get organization search keyword suggestions"
                    Timber.w("$message | ${response.code()} ${response.message()}")
                    FetcherResult.Error.Message(message)
                } else {
                    FetcherResult.Data(elements)
                }
            } catch (ex: Exception) {
                val message = "Failed to get organization search keyword suggestions"
                Timber.e(ex, message)
                FetcherResult.Error.Exception(ex)
            }
        }
    }

    /**
     * Follows the same offline, status and exception mapping as the suggestion lookup. The
     * unchecked userId is passed straight to the user web service.
     */
    suspend fun fetchUserFavoriteOrganizationsForStore(userId: String): FetcherResult<List<OrganizationDto>> = withContext(
        Dispatchers.IO
    ) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
        return@withContext try {
            val response = userWebService.getUserFavoriteOrganizations(userId)
            val favoriteOrgs = response.body()
            if (!response.isSuccessful || favoriteOrgs == null) {
                val errorMessage = "Failed to get user favorite organizations"
                Timber.w("$errorMessage | ${response.code()} ${response.message()}")
                // The labelled return leaves the withContext block early, so the Data line below
                // runs only when both the status and the body check pass.
                return@withContext FetcherResult.Error.Message(errorMessage)
            }
            return@withContext FetcherResult.Data(favoriteOrgs)
        } catch (ex: Exception) {
            val errorMessage = "Failed to get user favorite organizations"
            Timber.e(ex, errorMessage)
            FetcherResult.Error.Exception(ex)
        }
    }

    suspend fun favoriteOrganization(userId: String, organizationId: String): FetcherResult<ResponseBody> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
        return@withContext try {
            // The raw ResponseBody is handed back to the caller unparsed. A success with a null
            // body still counts as a failure.
            val favoriteOrganizationResponse = userWebService.putFavoriteOrganization(userId, organizationId)
            val favoritedOrgResponseBody = favoriteOrganizationResponse.body()
            if (!favoriteOrganizationResponse.isSuccessful || favoritedOrgResponseBody == null) {
                val errorMessage = "Failed to favorite organization: $organizationId"
                Timber.w("$errorMessage | ${favoriteOrganizationResponse.code()} ${favoriteOrganizationResponse.message()}")
                return@withContext FetcherResult.Error.Message(errorMessage)
            }
            FetcherResult.Data(favoritedOrgResponseBody)
        } catch (ex: Exception) {
            val errorMessage = "Failed to favorite organization: $organizationId"
            Timber.e(ex, errorMessage)
            FetcherResult.Error.Exception(ex)
        }
    }

    suspend fun unfavoriteOrganization(userId: String, organizationId: String): FetcherResult<ResponseBody> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
        return@withContext try {
            // Mirrors favoriteOrganization with the delete call, so the same null-body rule
            // applies to removal.
            val deleteFavoriteOrganizationResponse = userWebService.deleteFavoriteOrganizations(userId, organizationId)
            val favoritedOrgResponseBody = deleteFavoriteOrganizationResponse.body()
            if (!deleteFavoriteOrganizationResponse.isSuccessful || favoritedOrgResponseBody == null) {
                val errorMessage = "Failed to unfavorite organization: $organizationId"
                Timber.w("$errorMessage | ${deleteFavoriteOrganizationResponse.code()} ${deleteFavoriteOrganizationResponse.message()}")
                return@withContext FetcherResult.Error.Message(errorMessage)
            }
            FetcherResult.Data(favoritedOrgResponseBody)
        } catch (ex: Exception) {
            val errorMessage = "Failed to unfavorite organization: $organizationId"
            Timber.e(ex, errorMessage)
            FetcherResult.Error.Exception(ex)
        }
    }

    suspend fun fetchOrganization(organizationId: String): FetcherResult<OrganizationDto> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
        return@withContext try {
            // A single id is sent as a one-element list request, because the service looks
            // organizations up by a list of ids.
            val organizationResponse = organizationsWebService.getOrganizations(OrganizationListRequestDto(listOf(organizationId)))
            val organization = organizationResponse.body()
            // Both a failed status and an empty or null list give a Message error, and unlike the
            // other methods this branch logs nothing.
            if (!organizationResponse.isSuccessful || organization.isNullOrEmpty()) {
                FetcherResult.Error.Message("No organization returned under the id: $organizationId")
            } else {
                // If the service returns more than one organization, only the first is kept. For
                // example, ids [A] answered with [A, B] yields A.
                FetcherResult.Data(organization.first())
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to load organization. Organization id: $organizationId")
            FetcherResult.Error.Exception(e)
        }
    }
}
