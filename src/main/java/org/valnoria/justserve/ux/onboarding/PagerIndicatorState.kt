/*
 * Couples a pager's state with the completed pages and a selection callback, so an indicator can
 * draw progress and move the pager back.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable

import kotlinx.coroutines.flow.StateFlow

@Stable
internal data class PagerIndicatorState(
    val pagerState: PagerState,
    val completedPagesFlow: StateFlow<List<OnboardingPage>>,
    val onItemSelect: (Int) -> Unit,
) {
    /**
     * From page 2 it animates to page 1 and returns true. On page 0 the target is -1, so nothing
     * scrolls and it returns false.
     */
    suspend fun scrollToPreviousPage(): Boolean {
        val page = pagerState.currentPage - 1
        return if (page >= 0) {
            pagerState.animateScrollToPage(page)
            true
        } else {
            false
        }
    }
}
