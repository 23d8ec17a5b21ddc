/*
 * Feeds each PagingData from the flow into the fragment's search result adapter.
 */
package org.valnoria.justserve.ux.project

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem

private suspend fun ProjectsListingFragment.collectPagingData(flow: Flow<PagingData<ProjectAdapterItem>>) {
    // Because submitData suspends, collectLatest cancels it for an older PagingData once a newer
    // one arrives; with no adapter set, the value is dropped.
    flow.collectLatest {
        searchResultPagingDataAdapter?.submitData(it)
    }
}
