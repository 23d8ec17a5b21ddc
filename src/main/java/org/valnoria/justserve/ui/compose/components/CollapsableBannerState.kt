/*
 * Keeps a banner's collapsed or expanded mode as Compose state and refreshes it from a
 * caller-supplied predicate whenever a nested scroll passes through scrollConnection.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

public class CollapsableBannerState(
  private val shouldCollapse: () -> Boolean,
) {
  /**
   * NeverEqualPolicy makes every assignment count as a change, so readers recompose even when the
   * same mode is set again.
   */
  @Suppress("UNCHECKED_CAST")
  public var bannerMode: BannerMode by mutableStateOf(
    if (shouldCollapse.invoke()) BannerMode.COLLAPSED else BannerMode.EXPANDED,
    NeverEqualPolicy.`INSTANCE$3` as SnapshotMutationPolicy<BannerMode>,
  )

  public val scrollConnection: NestedScrollConnection = object : NestedScrollConnection {
    // Returns Offset.Zero so none of the scroll is consumed; the only effect is to re-read
    // shouldCollapse before the child scrolls.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
      bannerMode = if (shouldCollapse.invoke()) BannerMode.COLLAPSED else BannerMode.EXPANDED
      return Offset.Zero
    }
  }
}
