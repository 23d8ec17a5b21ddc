/*
 * Builds the click handlers for the onboarding UI: a back action, tab-scrolling actions for the
 * favorite and project pagers, and a dropdown selection action. The scrolling handlers launch on a
 * remembered or caller-supplied coroutine scope because pager scrolling suspends. The dropdown
 * handler runs synchronously.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.justserve.ux.NavBarUiState
import org.valnoria.justserve.ux.favorites.home.FavoriteTab
import org.valnoria.justserve.ux.favorites.home.scrollToFavoriteTab
import org.valnoria.justserve.ux.project.home.ProjectTab
import org.valnoria.justserve.ux.project.home.scrollToProjectTab

@Composable
internal fun OnboardingScreenAction(
    navBarState: NavBarUiState,
    pagerIndicatorState: PagerIndicatorState,
): () -> Unit {
    // The remembered scope is tied to this composition, so any scroll still running is cancelled
    // when the screen leaves composition.
    val composableScope = rememberCoroutineScope()

    // Go back one page, or leave onboarding when already on the first page
    return {
        composableScope.launch {
            // The screen change waits for the scroll attempt to finish, because both run in the
            // same coroutine.
            if (!pagerIndicatorState.scrollToPreviousPage()) {
                navBarState.onChangeInitialScreen()
            }
        }
    }
}

internal fun FavoriteTabAction(
    composableScope: CoroutineScope,
    pagerState: PagerState,
    tab: FavoriteTab,
): () -> Unit {
    return {
        composableScope.launch {
            scrollToFavoriteTab(
                currentPagerState = pagerState,
                targetTab = tab,
            )
        }
    }
}

internal fun ProjectTabAction(
    composableScope: CoroutineScope,
    pagerState: PagerState,
    tab: ProjectTab,
): () -> Unit {
    return {
        composableScope.launch {
            scrollToProjectTab(
                currentPagerState = pagerState,
                targetTab = tab,
            )
        }
    }
}

internal fun DropdownItemAction(
    onChange: (String) -> Unit,
    item: String,
    expanded: MutableState<Boolean>,
): () -> Unit {
    return {
        onChange(item)
        // The menu closes only after onChange returns, so an onChange that throws leaves the menu
        // open.
        expanded.value = false
    }
}
