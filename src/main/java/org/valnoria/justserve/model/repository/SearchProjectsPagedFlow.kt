/*
 * Builds a paged flow of project search results. The Pager's paging source is the remote search,
 * with a request built from language, filters, terms and sort order, and every loaded item is
 * mapped to a project adapter item.
 */
package org.valnoria.justserve.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.justserve.Constants
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.webservice.project.dto.ProjectSearchRequestDto

/**
 * initialLoadSize equals pageSize, so the first load fetches one page instead of the Paging
 * library's default of three. Placeholders are enabled.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun ProjectRepository.searchProjectsPagedFlow(
    bcp47Language: String,
    searchFilters: ProjectSearchFilters,
    searchTerms: SearchTerms,
    sortBy: ProjectSortByOption,
) = Pager(
    config = PagingConfig(
        pageSize = Constants.Paging.PAGE_SIZE,
        prefetchDistance = Constants.Paging.PREFETCH_DISTANCE,
        enablePlaceholders = true,
        initialLoadSize = Constants.Paging.PAGE_SIZE
    )
) {
    // Pager calls this factory whenever it needs a new paging source, so each invalidation builds
    // a fresh request from the same captured inputs.
    projectRemoteDataSource.searchProjects(
        searchRequestDto = ProjectSearchRequestDto.fromSearchInputs(
            language = bcp47Language,
            filters = searchFilters,
            terms = searchTerms,
            sortBy = sortBy,
        )
    )
}.flow.mapLatest { pagingData ->
    pagingData.map { it.mapToProjectAdapterItem() }
}
