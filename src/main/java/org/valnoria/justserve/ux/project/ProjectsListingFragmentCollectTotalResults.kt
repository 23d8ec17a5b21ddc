/*
 * Passes each results count to updateTotalResultsLabel; collectLatest drops work for an older
 * count once a newer one arrives.
 */
package org.valnoria.justserve.ux.project

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.ux.project.search.ProjectSearchViewModel

private suspend fun ProjectsListingFragment.collectTotalResults(flow: Flow<ProjectSearchViewModel.SearchResultsCount>) {
    flow.collectLatest {
        updateTotalResultsLabel(it)
    }
}
