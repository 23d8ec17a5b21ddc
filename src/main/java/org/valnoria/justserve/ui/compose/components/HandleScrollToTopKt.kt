package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scrolls the grid (tablet) or the list (phone) back to the first item when requested,
 * then clears the request.
 */
suspend fun scrollToTopIfRequested(
    scrollToTop: Boolean,
    isTablet: Boolean,
    lazyGridState: LazyGridState,
    lazyListState: LazyListState,
    resetScrollToTop: () -> Unit,
) {
    // Resetting only after scrollToItem returns means a cancelled scroll leaves the request set,
    // so it is retried. Only the state matching isTablet is moved.
    if (scrollToTop) {
        if (isTablet) {
            lazyGridState.scrollToItem(0)
        } else {
            lazyListState.scrollToItem(0)
        }
        resetScrollToTop()
    }
}
