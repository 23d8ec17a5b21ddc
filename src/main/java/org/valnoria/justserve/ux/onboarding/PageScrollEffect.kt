/*
 * Returns a page-index handler that animates the pager to that page, launching on the given scope
 * because the scroll suspends.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun pageScrollAction(composableScope: CoroutineScope, pagerState: PagerState): (Int) -> Unit {
    return {
        composableScope.launch {
            pagerState.animateScrollToPage(it)
        }
    }
}
