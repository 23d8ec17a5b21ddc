/*
 * Sets the shared collapsing-section height to its initial height shrunk by the top app bar's
 * current scroll offset, converted from pixels to dp.
 */
package org.valnoria.justserve.ux.organization.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Updates the collapsing height based on the scrollBehavior's heightOffset.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun organizationListingCollapsingHeightEffect(
    localDensity: Density,
    collapsingSectionInitialHeight: Dp,
    scrollBehavior: TopAppBarScrollBehavior,
    collapsingSectionCurrentHeight: MutableState<Dp>
) {
    // heightOffset is in pixels and sits at zero or below as content scrolls. At density 3, an
    // initial 120.dp and an offset of -90f give 120 - 30 = 90.dp.
    collapsingSectionCurrentHeight.value = with(localDensity) {
        collapsingSectionInitialHeight + scrollBehavior.state.heightOffset.toDp()
    }
}
