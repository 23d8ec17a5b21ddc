/*
 * Animates the pager to the page index held by the given tab, suspending until the scroll ends.
 */
package org.valnoria.justserve.ux.project.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun PagerState.scrollToProjectTab(projectTab: ProjectTab) {
    animateScrollToPage(projectTab.page)
}
