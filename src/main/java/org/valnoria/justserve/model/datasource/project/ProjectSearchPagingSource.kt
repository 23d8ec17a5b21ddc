/*
 * Loads project search results page by page for Paging 3. Each load copies the base search request
 * with a page number and size, calls the web service on the IO dispatcher, and folds the outcome
 * into a Store FetcherResult. That result is then mapped in one place to a LoadResult page or
 * error. Loading only moves forward: refresh and append fetch pages, and prepend is rejected.
 */
package org.valnoria.justserve.model.datasource.project

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dropbox.android.external.store4.FetcherResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.datasource.pagingsource.SearchPagingSource
import org.valnoria.justserve.model.webservice.project.ProjectWebService
import org.valnoria.justserve.model.webservice.project.dto.ProjectDto
import org.valnoria.justserve.model.webservice.project.dto.ProjectSearchRequestDto
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

class ProjectSearchPagingSource(
    private val searchRequestDto: ProjectSearchRequestDto,
    val projectWebService: ProjectWebService,
    private val networkUtil: NetworkUtil,
) : SearchPagingSource<ProjectDto>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProjectDto> =
        when (params) {
            is LoadParams.Refresh -> refreshProjectListingPage(params.key, params.loadSize)
            is LoadParams.Append -> requestProjectListingPage(params.key, params.loadSize)
            is LoadParams.Prepend -> {
                // Every page sets prevKey to null, so Paging does not ask to prepend during normal
                // use.
                LoadResult.Error(IllegalStateException("Prepending is not supported"))
            }
        }

    /**
     * A null key becomes page 0, so the first load and any reload after invalidation start from
     * the first page.
     */
    suspend fun refreshProjectListingPage(currentPage: Int?, loadSize: Int): LoadResult<Int, ProjectDto> =
        requestProjectListingPage(currentPage ?: 0, loadSize)

    suspend fun requestProjectListingPage(currentPage: Int, requestedLoadSize: Int): LoadResult<Int, ProjectDto> {
        val request = createPageRequest(currentPage, requestedLoadSize)
        // Each branch returns through the labeled withContext, so offline, HTTP failure, thrown
        // error and success all become one FetcherResult.
        val result = withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = projectWebService.searchForProjects(request)
                if (response.isSuccessful) {
                    // A successful status with a null body falls through to the failure message,
                    // just like a non-success code.
                    response.body()?.let {
                        return@withContext FetcherResult.Data(it)
                    }
                }

                Timber.w("Failed to get project search result | ${response.code()} ${response.message()}")
                return@withContext FetcherResult.Error.Message("Failed to get project search result")
            } catch (e: Exception) {
                Timber.e(e, "Failed to get project search result")
                return@withContext FetcherResult.Error.Exception(e)
            }
        }

        return when (result) {
            is FetcherResult.Data -> {
                val projectListing = result.value
                // The next key comes from the requested page and totalPages, but the placeholder
                // counts use the currentPage the server reports.
                val nextPageToLoad = getNextPageOrNull(currentPage, projectListing.totalPages)

                LoadResult.Page(
                    data = projectListing.projects,
                    prevKey = null,
                    nextKey = nextPageToLoad,
                    itemsBefore = countItemsBefore(projectListing.currentPage, projectListing.pageSize),
                    itemsAfter = countItemsAfter(
                        projectListing.currentPage,
                        projectListing.pageSize,
                        projectListing.projects.size,
                        projectListing.totalElements,
                    ),
                )
            }
            is FetcherResult.Error.Exception -> {
                LoadResult.Error(result.error)
            }
            is FetcherResult.Error.Message -> {
                // The text message is wrapped in an Exception because LoadResult.Error needs a
                // Throwable.
                LoadResult.Error(Exception(result.message))
            }
        }
    }

    /**
     * copy keeps every filter of the base request and replaces only page and size.
     */
    private fun createPageRequest(currentPage: Int, itemsToLoad: Int) =
        searchRequestDto.copy(
            page = currentPage,
            size = itemsToLoad,
        )

    /**
     * With a null key, a refresh after invalidation restarts at page 0 instead of near the last
     * item viewed.
     */
    override fun getRefreshKey(state: PagingState<Int, ProjectDto>): Int? = null
}
