package org.valnoria.justserve.ux.project

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun <T : Any> ProjectsListingFragment.collectPagingData(flow: Flow<PagingData<T>>) {
    // submitData suspends; collectLatest cancels it when newer paging data arrives.
    flow.collectLatest {
        // With no adapter, the emission is dropped.
        searchResultPagingDataAdapter?.submitData(it)
    }
}
