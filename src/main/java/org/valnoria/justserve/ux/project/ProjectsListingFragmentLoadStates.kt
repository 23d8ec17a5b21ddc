/*
 * For each load-state emission, sends the adapter's current item count and the states to the
 * fragment's view model.
 */
package org.valnoria.justserve.ux.project

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.util.PagingUtil

internal suspend fun ProjectsListingFragment.collectLoadStates(
    flow: Flow<PagingUtil.LoadStatesWithEmptyListFlag>,
    pagingAdapter: ProjectSearchResultPagingDataAdapter
) {
    // collectLatest cancels an unfinished handler when newer states arrive.
    flow.collectLatest { loadStates ->
        viewModel.updateSearchResultsCount(pagingAdapter.itemCount)
        viewModel.onPagingAdapterLoadStatesChanged(loadStates)
    }
}
