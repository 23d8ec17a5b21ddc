/*
 * Sets the collapsing section's current height to its initial height plus the app bar's
 * heightOffset. The offset is converted from pixels to dp using the given density, and it is zero
 * or negative as the bar collapses. For example, an initial 120dp with an offset of -90px at
 * density 3 gives 120 - 30 = 90dp.
 */
package org.valnoria.justserve.ux.project.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun ProjectListingSuggestionHeightEffect(
    localDensity: Density,
    collapsingSectionInitialHeight: Dp,
    scrollBehavior: TopAppBarScrollBehavior,
    collapsingSectionCurrentHeight: MutableState<Dp>,
) {
    collapsingSectionCurrentHeight.value =
        with(localDensity) { scrollBehavior.state.heightOffset.toDp() } + collapsingSectionInitialHeight
}
