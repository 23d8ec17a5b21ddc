/*
 * Holds the arguments of one CardListInternal_942rkJo call so that the call can be repeated from a
 * Function2 that receives a composer and an Int.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import kotlin.math.MathKt

// Re-invokes CardListInternal with the captured arguments on recomposition.
class CardListInternalRecompose(
    private val gridContent: Function1<Any?, Any?>,
    private val listContent: Function1<Any?, Any?>,
    private val spacing: Float,
    private val listState: LazyListState,
    private val gridState: LazyGridState,
    private val changedFlags: Int
) :
    Function2<Any?, Any?, Any?> {
    /**
     * obj must be a ComposerImpl and obj2 an Int; obj2's value is not used beyond the cast.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any {
        (obj2 as Int)
        // Bit 1 is ORed into the stored flags before they go through updateChangedFlags, so a
        // stored 6 becomes 7.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedFlags or 1)
        MathKt.CardListInternal_942rkJo(
            gridContent,
            listContent,
            spacing,
            listState,
            gridState,
            obj as ComposerImpl,
            updateChangedFlags
        )
        return Unit
    }
}
