/*
 * Reports a suggestion load-state change, with an empty-list flag taken from this list's item
 * count. It returns early when either the suggestion list or its load state is null.
 */
package org.valnoria.justserve.ux.project.search

import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import org.valnoria.justserve.util.PagingUtil.LoadStatesWithEmptyListFlag

internal suspend fun LazyPagingItems<ProjectSearchResult>?.projectListingSuggestedLoadStateEffect(
    suggestedLoadState: CombinedLoadStates?,
    uiState: ProjectListingUiState,
) {
    if (suggestedLoadState == null || this == null) return
    uiState.onSuggestionLoadStateChanged(
        LoadStatesWithEmptyListFlag(suggestedLoadState, itemCount <= 0),
    )
}
