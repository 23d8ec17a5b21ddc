/*
 * Loads organization search results page by page for Paging. Each load copies the fixed search
 * request with the requested page number and size, then calls the web service on the IO
 * dispatcher. Failures are first collected into a FetcherResult: no network, a thrown exception,
 * or an unsuccessful or empty response. The result is then mapped to a LoadResult.Page or a
 * LoadResult.Error. Only refresh and append loads are served, and every Page reports a null
 * previous key. Because the refresh key is null, a refresh starts again at page 0.
 */
package org.valnoria.justserve.model.datasource.organizations

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dropbox.android.external.store4.FetcherResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.datasource.pagingsource.SearchPagingSource
import org.valnoria.justserve.model.webservice.organizations.OrganizationsWebService
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationDto
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationsListingDto
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationsSearchRequestDto
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

class OrganizationSearchPagingSource(
    private val searchRequestDto: OrganizationsSearchRequestDto,
    private val organizationWebService: OrganizationsWebService,
    private val networkUtil: NetworkUtil
) : SearchPagingSource<OrganizationDto>() {

    override suspend fun load(
        params: PagingSource.LoadParams<Int>
    ): PagingSource.LoadResult<Int, OrganizationDto> {
        // Refresh starts at the given key or page 0, and append uses the next key from the
        // previous Page. Any other load, which here means a prepend, gives an Error; this matches
        // every Page reporting a null previous key.
        return when (params) {
            is PagingSource.LoadParams.Refresh -> {
                refreshOrganizationListingPage(params.key, params.loadSize)
            }
            is PagingSource.LoadParams.Append -> {
                requestOrganizationListingPage(params.key, params.loadSize)
            }
            else -> {
                PagingSource.LoadResult.Error(IllegalStateException("Prepending is not supported"))
            }
        }
    }

    /**
     * A refresh with no key, such as after getRefreshKey returns null, asks for page 0 with the
     * refresh load size.
     */
    private suspend fun refreshOrganizationListingPage(
        key: Int?,
        loadSize: Int
    ) = requestOrganizationListingPage(page = key ?: 0, requestedLoadSize = loadSize)

    private suspend fun requestOrganizationListingPage(
        page: Int,
        requestedLoadSize: Int
    ): PagingSource.LoadResult<Int, OrganizationDto> {

        val dto = createPageRequest(page, requestedLoadSize)

        return when (val result = withContext<FetcherResult<OrganizationsListingDto>>(Dispatchers.IO) {

            // Checked before the request, so an offline device fails at once with
            // NetworkDisconnectedException and no call is made.
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = organizationWebService.searchForOrganizations(dto)
                if (response.isSuccessful) {
                    // A successful response with a null body falls through to the warning and the
                    // generic message error, the same as a failed HTTP status.
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }
                Timber.w("Failed to get organization search result | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, "Failed to get organization search result")
                return@withContext FetcherResult.Error.Exception(e)
            }
            FetcherResult.Error.Message("Failed to get organization search result")
        }) {
            is FetcherResult.Data -> {
                val listingDto = result.value
                // The next key is worked out from the page that was requested, while the item
                // counts before and after come from the page number, page size and totals that the
                // server reports.
                PagingSource.LoadResult.Page(
                    listingDto.organizations,
                    null,
                    getNextPageOrNull(
                        page,
                        listingDto.totalPages,
                    ),
                    countItemsBefore(
                        listingDto.currentPage,
                        listingDto.pageSize
                    ),
                    countItemsAfter(
                        listingDto.currentPage,
                        listingDto.pageSize,
                        listingDto.organizations.size,
                        listingDto.totalElements
                    )
                )
            }
            is FetcherResult.Error.Exception -> {
                PagingSource.LoadResult.Error(result.error)
            }
            is FetcherResult.Error.Message -> {
                // A message error is wrapped in a plain Exception because LoadResult.Error needs a
                // Throwable.
                PagingSource.LoadResult.Error(Exception(result.message))
            }
        }
    }

    // Same search criteria, only the requested page and page size change
    private fun createPageRequest(
        page: Int,
        itemsToLoad: Int
    ): OrganizationsSearchRequestDto {
        return searchRequestDto.copy(
            page = page,
            size = itemsToLoad
        )
    }

    /**
     * Returning null makes every refresh start again from page 0 instead of near the last position
     * shown.
     */
    override fun getRefreshKey(state: PagingState<Int, OrganizationDto>): Int? {
        return null
    }
}
