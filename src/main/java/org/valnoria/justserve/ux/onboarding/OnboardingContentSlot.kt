/*
 * Builds the content lambda for a slot that receives PaddingValues. It fills the available space
 * with a horizontally centered column that shows the page indicator above the onboarding pager.
 * The isPreview flag lets previews render the layout without the pager.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun OnboardingContentSlot(
    isPreview: Boolean,
    pagerState: PagerState,
    pagerIndicatorState: PagerIndicatorState,
): @Composable (PaddingValues) -> Unit {
    return {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The indicator comes before the early return, so it renders in both preview and
                // normal mode, with 16dp of space above and below.
                PagerIndicator(
                    state = pagerIndicatorState,
                    modifier = Modifier.padding(vertical = 16.dp),
                )

                // Returning from the Column lambda ends only the column's content, so the
                // surrounding Box and the indicator still render.
                if (isPreview) {
                    // The pager is left out of previews
                    return@Column
                }

                OnboardingPager(
                    pagerState = pagerState,
                )
            }
        }
    }
}
