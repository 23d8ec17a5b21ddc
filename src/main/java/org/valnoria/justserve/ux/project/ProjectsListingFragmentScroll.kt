/*
 * Scrolls the project list back to position zero on every load-state emission. collectLatest drops
 * unfinished work when newer states arrive.
 */
package org.valnoria.justserve.ux.project

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProjectsListingFragment.scrollToTopOnLoadStates(
    flow: Flow<CombinedLoadStates>,
    pagingAdapter: ProjectSearchResultPagingDataAdapter
) {
    flow.collectLatest {
        binding.projectsRecyclerView.scrollToPosition(0)
    }
}
