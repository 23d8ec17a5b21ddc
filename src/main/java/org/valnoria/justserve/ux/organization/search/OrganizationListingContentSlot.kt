/*
 * Renders the organization listing body as a composable function object for a scaffold's content
 * slot. A full-screen logo loader wraps a box that passes nested scroll events to the top app bar
 * behaviour. Inside it, a pull-to-refresh box stacks the paged card list, the floating search bar
 * and the refresh indicator. Most inputs are MutableState holders read during composition, so a
 * change to any of them recomposes the slot. User actions go back out through callbacks on
 * uiState.
 */
package org.valnoria.justserve.ux.organization.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import org.valnoria.justserve.model.data.organization.OrganizationSortByOption
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.state.LoadingState
import org.valnoria.justserve.util.PagingUtil

/**
 * Scaffold content of the organization listing: card list, search bar and pull-to-refresh indicator.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
internal class OrganizationListingContentSlot(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val organizations: LazyPagingItems<OrganizationAdapterItem>?,
    private val pagingUiState: MutableState<PagingUtil.PagingUIState>,
    private val suggestedOrganization: LazyPagingItems<OrganizationAdapterItem>?,
    private val lazyListState: LazyListState,
    private val lazyGridState: LazyGridState,
    private val uiState: OrganizationListingUiState,
    private val isLoading: Boolean,
    private val organizationsCounts: Int,
    private val chipsScrollState: ScrollState,
    private val isUsingCurrentLocation: Boolean,
    private val collapsingSectionCurrentHeight: MutableState<Dp>,
    private val isUsingCurrentLocationSuggestion: Boolean,
    private val showSuggestions: MutableState<Boolean>,
    private val suggestionTerms: MutableState<SearchTerms>,
    private val suggestionFilters: MutableState<ProjectSearchFilters>,
    private val isSuggestionLoading: MutableState<Boolean>,
    private val searchTerms: MutableState<SearchTerms>,
    private val activeFilters: MutableState<Int>,
    private val filters: MutableState<ProjectSearchFilters>,
    private val sortOptions: MutableState<List<OrganizationSortByOption>>,
    private val currentSortOption: MutableState<OrganizationSortByOption>
) : @Composable (paddingValues: PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The whole body is passed to the loader, with isLoading as its visibility flag.
        FullScreenAppLogoLoading(isVisible = isLoading) {
            // Scrolling in the list inside this box reaches scrollBehavior, which moves
            // heightOffset. That offset becomes collapsingSectionCurrentHeight, which is then used
            // as the list's top padding and the search bar's height.
            Box(
                Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .background(color = MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // Only the REFRESHING paging state counts as a pull refresh; other loading states
                // leave this false.
                val refreshing = pagingUiState.value.loadingState == LoadingState.REFRESHING
                // A pull calls refresh on the paged organizations, which reloads them from the
                // start. When organizations is null, the pull does nothing.
                val refreshState = rememberPullRefreshState(refreshing, onRefresh = { organizations?.refresh() })
                // Pulls on the list inside this box feed refreshState. Children are stacked in
                // declaration order, so later ones draw on top.
                Box(
                    Modifier.pullRefresh(refreshState)
                ) {
                    // The top padding equals the current collapsing height, so the first card
                    // starts below the search bar and follows it as it collapses. Each card gets
                    // two callbacks: id 0 marks the item as a favourite and id 1 opens it.
                    CardList(
                        items = organizations,
                        suggestionItems = suggestedOrganization,
                        emptyStateMode = pagingUiState.value.emptyStateMode,
                        topContentPadding = collapsingSectionCurrentHeight.value,
                        lazyListState = lazyListState,
                        lazyGridState = lazyGridState,
                        emptyStateContent = { OrganizationListingEmptyState(uiState, organizations, pagingUiState) },
                        suggestionHeader = {
                            if (showSuggestions.value) {
                                // Shown only while showSuggestions is true. It reads the
                                // suggestion terms, filters and loading state, so a change to any
                                // of them redraws it. It takes the suggestion's own
                                // current-location flag, not the main search's.
                                SearchSuggestionHeader(
                                    searchTerms = suggestionTerms.value,
                                    searchFilters = suggestionFilters.value,
                                    isLoading = isSuggestionLoading.value,
                                    isUsingCurrentLocation = isUsingCurrentLocationSuggestion
                                )
                            }
                        }
                    ) { item: OrganizationAdapterItem ->
                        OrganizationCard(
                            item = item,
                            onFavoriteClick = OrganizationListingItemCallback(uiState, item, 0),
                            onCardClick = OrganizationListingItemCallback(uiState, item, 1)
                        )
                    }

                    // Drawn after the list so it overlays the cards at the same collapsing height.
                    // The remote-project flag comes from the current search terms. Sort labels
                    // come from organizationListingSortLabel, and a chosen option goes to
                    // uiState.onSortOptionClicked.
                    ListSearchBar(
                        collapsingSectionCurrentHeight.value,
                        searchTerms.value,
                        isUsingCurrentLocation,
                        activeFilters.value,
                        organizationsCounts,
                        filters.value,
                        searchTerms.value.isRemoteProject,
                        sortContent = {
                            SortOptionsDropdown(
                                options = sortOptions.value,
                                currentOption = currentSortOption.value,
                                optionLabel = { organizationListingSortLabel(it) },
                                onOptionSelected = uiState.onSortOptionClicked
                            )
                        },
                        onSearchTermsBarClicked = uiState.onSearchTermsBarClicked,
                        onFiltersClicked = uiState.onFiltersClicked,
                        chipsScrollState = chipsScrollState
                    )

                    // Drawn last and pinned top centre, above the list and search bar. Its spinner
                    // follows isLoading, while the pull gesture comes from refreshState.
                    PullRefreshIndicator(
                        refreshing = isLoading,
                        state = refreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        }
    }
}
