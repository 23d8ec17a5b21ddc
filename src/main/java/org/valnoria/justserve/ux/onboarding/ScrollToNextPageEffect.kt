/*
 * Turns a boolean next-page request into an animated pager scroll, then clears the request through
 * the UI state so a later request can fire again.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ScrollToNextPageEffect(
    scrollToNextPage: State<Boolean>,
    pagerIndicatorState: PagerIndicatorState,
    onboardingUiState: OnboardingUiState,
) {
    val composableScope = rememberCoroutineScope()
    // Keyed on the flag value, so the effect restarts on every change, and a run with false does
    // nothing.
    LaunchedEffect(scrollToNextPage.value) {
        if (scrollToNextPage.value) {
            composableScope.launch {
                val pagerState = pagerIndicatorState.pagerState
                val nextPageIndex = pagerState.currentPage + 1
                if (nextPageIndex <= pagerState.pageCount) {
                    pagerIndicatorState.pagerState.animateScrollToPage(nextPageIndex)
                }

                // The reset runs whether or not a scroll happened.
                onboardingUiState.resetScrollToNextPage()
            }
        }
    }
}
