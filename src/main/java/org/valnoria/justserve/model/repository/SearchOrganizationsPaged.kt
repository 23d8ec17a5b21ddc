/*
 * Runs a paged organization search and streams adapter-ready pages into the caller's collector.
 * The Pager calls its factory for every new paging source, and each call builds a fresh request
 * from the language, terms, sort order and radius. Each emitted PagingData is mapped item by item
 * to adapter items. mapLatest abandons an unfinished mapping when a newer PagingData arrives.
 * collect suspends until the flow ends or its coroutine is cancelled.
 */
package org.valnoria.justserve.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.justserve.Constants
import org.valnoria.justserve.model.data.organization.OrganizationSortByOption
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.units.Distance
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationsSearchRequestDto

/**
 * Pages through the remote organization search for the given language and inputs, mapping each result to an adapter item.
 */
internal suspend fun OrganizationsRepository.searchOrganizationsPaged(
    flowCollector: FlowCollector<Any?>,
    bcp47Language: String,
    searchTerms: SearchTerms,
    sortBy: OrganizationSortByOption,
    radius: Distance,
) {
    // The first load is a single page rather than Paging's default of several pages, and
    // placeholders let the list reserve space for items not yet loaded.
    Pager(
        config = PagingConfig(
            pageSize = Constants.Paging.PAGE_SIZE,
            prefetchDistance = Constants.Paging.PREFETCH_DISTANCE,
            enablePlaceholders = true,
            initialLoadSize = Constants.Paging.PAGE_SIZE
        ),
        pagingSourceFactory = {
            organizationsRemoteDataSource.searchOrganizations(
                OrganizationsSearchRequestDto.fromSearchInputs(
                    bcp47Language,
                    searchTerms,
                    sortBy,
                    radius
                )
            )
        }
    ).flow
        .mapLatest { pagingData ->
            pagingData.map { organizationDto ->
                organizationDto.mapToOrganizationAdapterItem()
            }
        }
        .collect(flowCollector)
}
