/*
 * Scrolls the pager with animation to the page number held by the given favorite tab, suspending
 * until the scroll ends.
 */
package org.valnoria.justserve.ux.favorites.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend inline fun animateToFavoriteTab(pagerState: PagerState, favoriteTab: FavoriteTab) = pagerState.animateScrollToPage(favoriteTab.page)
