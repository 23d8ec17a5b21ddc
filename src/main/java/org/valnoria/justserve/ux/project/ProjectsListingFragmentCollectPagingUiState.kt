/*
 * Applies each paging UI state to the fragment's empty, loading, error and filters heading views,
 * in that order.
 */
package org.valnoria.justserve.ux.project

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.util.PagingUtil

private suspend fun ProjectsListingFragment.collectPagingUiState(flow: Flow<PagingUtil.PagingUIState>) {
    // Plain collect handles each state fully before taking the next.
    flow.collect {
        // The empty and error views both use emptyStateMode and one other state field.
        updateEmptyState(it.emptyStateMode, it.loadingState)
        updateLoadingState(it.loadingState)
        updateErrorState(it.errorState, it.emptyStateMode)
        updateFiltersHeadingVisibility(it.loadingState)
    }
}
