/*
 * Captures the arguments of one list-based CardList_WSk2ftU call, along with two changed-flag
 * words, and replays the call with the composer given to invoke. Unlike the paged version, it
 * carries no default-flags word and no item key.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.math.MathKt
import org.valnoria.justserve.model.data.EmptyStateMode

// Re-invokes the list-based CardList with the captured arguments on recomposition.
class CardListRecompose(
    private val items: List<*>,
    private val noContentItems: List<*>,
    private val emptyStateMode: EmptyStateMode,
    private val spacing: Float,
    private val gridItemContent: Function3<Any?, Any?, Any?, Any?>?,
    private val listState: LazyListState,
    private val gridState: LazyGridState,
    private val emptyStateContent: Function2<Any?, Any?, Any?>?,
    private val noContentEmptyStateContent: Function2<Any?, Any?, Any?>?,
    private val spanCount: Int,
    private val content: ComposableLambdaImpl,
    private val changedFlags: Int,
    private val changedFlags1: Int
) :
    Function2<Any?, Any?, Any?> {
    /**
     * obj must be a ComposerImpl and obj2 an Int; obj2's value is not used beyond the cast.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any {
        (obj2 as Int)
        // Bit 1 is ORed into the first word only, so a stored 2 becomes 3; changedFlags1 goes
        // through updateChangedFlags as stored.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedFlags or 1)
        val updateChangedFlags1 = AnchoredGroupPath.updateChangedFlags(changedFlags1)
        val composableLambdaImpl = content
        MathKt.CardList_WSk2ftU(
            items,
            noContentItems,
            emptyStateMode,
            spacing,
            gridItemContent,
            listState,
            gridState,
            emptyStateContent,
            noContentEmptyStateContent,
            spanCount,
            composableLambdaImpl,
            obj as ComposerImpl,
            updateChangedFlags,
            updateChangedFlags1
        )
        return Unit
    }
}
