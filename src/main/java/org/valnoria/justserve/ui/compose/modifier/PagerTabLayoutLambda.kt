/*
 * Places one measured child at a fixed x, and pushes it down so its bottom sits on the
 * constraints' minimum height.
 */
package org.valnoria.justserve.ui.compose.modifier

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

private class PagerTabLayoutLambda(
    private val placeable: Placeable,
    private val x: Int,
    private val constraints: Constraints,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // With minHeight 48 and a child height of 40, y is 8; a child taller than minHeight is
        // clamped to y 0.
        val y = max(constraints.minHeight - placeable.height, 0)
        placeable.placeRelative(x = x, y = y)
    }
}
