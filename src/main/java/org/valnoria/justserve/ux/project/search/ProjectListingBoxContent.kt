/*
 * Lays out the body of the project search results screen. An outer box connects list scrolling to
 * the top app bar's collapse behaviour, and an inner pull-to-refresh box stacks the card list, the
 * search bar and the refresh indicator. Paging items and State holders flow in from the caller,
 * and user actions flow back out through the callbacks on uiState. The collapsing section's
 * current height is read both as the list's top padding and by the search bar, so the results
 * start just below the bar as it shrinks. Pulling down reloads the main projects paging source.
 */
package org.valnoria.justserve.ux.project.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectUiState
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.state.LoadingState
import org.valnoria.justserve.util.PagingUtil.PagingUIState

/**
 * Every State parameter is read with .value inside this composable, so a change to any of them
 * recomposes this box.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.ProjectListingBoxContent(
    scrollBehavior: TopAppBarScrollBehavior,
    projects: LazyPagingItems<ProjectSearchResult>,
    pagingUiState: State<PagingUIState>,
    suggestedProjects: LazyPagingItems<ProjectSearchResult>?,
    lazyListState: LazyListState,
    lazyGridState: LazyGridState,
    uiState: ProjectListingUiState,
    isUsingCurrentLocation: Boolean,
    projectCount: Int,
    chipsScrollState: ScrollState,
    isLoading: Boolean,
    collapsingSectionCurrentHeight: MutableState<Dp>,
    isUsingCurrentLocationSuggestion: Boolean,
    suggestionTerms: State<SearchTerms?>,
    suggestionFilters: State<ProjectSearchFilters?>,
    isSuggestionLoading: State<PagingUIState>,
    favoriteProjectUiState: FavoriteProjectUiState,
    searchTerms: State<SearchTerms>,
    activeFilters: State<Int>,
    filters: State<ProjectSearchFilters?>,
    isRemoteSearch: State<Boolean>,
    sortOptions: State<List<ProjectSortByOption>>,
    currentSortOption: State<ProjectSortByOption?>,
) {
    // The nestedScroll connection sends the list's scroll deltas to scrollBehavior, which is what
    // collapses and expands the top app bar while the user scrolls the results.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
            )
    ) {
        // The pull state treats the screen as refreshing only while the paging state is
        // REFRESHING. Pulling refreshes just the main projects; the suggested projects list is not
        // reloaded here.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = pagingUiState.value.loadingState == LoadingState.REFRESHING,
            onRefresh = {
                projects.refresh()
            },
        )

        // Box children are drawn in order, so the search bar is drawn over the list and the
        // indicator is drawn over both.
        Box(
            modifier = Modifier.pullRefresh(pullRefreshState)
        ) {
            // Each item's id is its stable key. The top padding follows the live collapsing
            // height, so the first card is not hidden under the search bar drawn on top of it.
            CardList(
                items = projects,
                suggestedItems = suggestedProjects,
                itemKey = { it.id },
                topPadding = collapsingSectionCurrentHeight.value,
                emptyStateMode = pagingUiState.value.emptyStateMode,
                lazyListState = lazyListState,
                lazyGridState = lazyGridState,
                emptyStateContent = {
                    ProjectListingEmptyState(uiState, projects, pagingUiState)
                },
                suggestionHeader = {
                    ProjectListingSuggestionHeader(
                        isUsingCurrentLocationSuggestion,
                        suggestionTerms,
                        suggestionFilters,
                        isSuggestionLoading,
                        suggestedProjects,
                    )
                },
                itemContent = { project ->
                    ProjectListItem(project, favoriteProjectUiState, uiState.onProjectClicked)
                },
            )

            // The arguments are positional, so their order must match the parameter order of
            // ListSearchBar exactly. The sort menu is passed in as a composable slot.
            ListSearchBar(
                collapsingSectionCurrentHeight.value,
                searchTerms.value,
                isUsingCurrentLocation,
                activeFilters.value,
                projectCount,
                filters.value,
                searchTerms.value.isRemoteProject,
                {
                    // Each option's label is resolved through a string resource, and the chosen
                    // option is reported to onSortOptionClicked.
                    SortByMenu(
                        options = sortOptions.value,
                        selectedOption = currentSortOption.value,
                        optionLabel = { ProjectSortByLabel(it) },
                        onOptionSelected = uiState.onSortOptionClicked,
                    )
                },
                uiState.onSearchTermsBarClicked,
                uiState.onFiltersClicked,
                chipsScrollState,
                isRemoteSearch.value,
            )

            // The indicator's spinner follows isLoading, while the pull gesture itself comes from
            // pullRefreshState.
            PullRefreshIndicator(
                refreshing = isLoading,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
            )
        }
    }
}
