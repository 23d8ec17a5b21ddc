/*
 * Captures every argument of one paged CardList_RdchTO8 call so that it can be run again from a
 * Function2 that receives a composer and an Int. invoke casts the composer, prepares the two
 * changed-flag words and passes defaultFlags through as is. The arguments go out in the same order
 * as the fields are declared.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.paging.compose.LazyPagingItems
import kotlin.math.MathKt
import org.valnoria.justserve.model.data.EmptyStateMode

// Re-invokes the paged CardList with the captured arguments on recomposition.
class CardListPagingRecompose(
    private val pagingItems: LazyPagingItems<Any>,
    private val noContentPagingItems: LazyPagingItems<Any>?,
    private val itemKey: Function1<Any?, Any?>?,
    private val spacing: Float,
    private val emptyStateMode: EmptyStateMode,
    private val gridItemContent: Function3<Any?, Any?, Any?, Any?>?,
    private val listState: LazyListState,
    private val gridState: LazyGridState,
    private val emptyStateContent: Function2<Any?, Any?, Any?>?,
    private val noContentEmptyStateContent: Function2<Any?, Any?, Any?>?,
    private val spanCount: Int,
    private val content: ComposableLambdaImpl,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) :
    Function2<Any?, Any?, Any?> {
    /**
     * obj must be a ComposerImpl and obj2 an Int, whose value is otherwise ignored.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any {
        (obj2 as Int)
        // Only the first word gets bit 1 ORed in, so 4 becomes 5, while changedFlags1 goes through
        // updateChangedFlags unmodified.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedFlags or 1)
        val updateChangedFlags1 = AnchoredGroupPath.updateChangedFlags(changedFlags1)
        // defaultFlags is passed on unchanged, unlike the two changed-flag words.
        val i = defaultFlags
        val composableLambdaImpl = content
        MathKt.CardList_RdchTO8(
            pagingItems,
            noContentPagingItems,
            itemKey,
            spacing,
            emptyStateMode,
            gridItemContent,
            listState,
            gridState,
            emptyStateContent,
            noContentEmptyStateContent,
            spanCount,
            composableLambdaImpl,
            obj as ComposerImpl,
            updateChangedFlags,
            updateChangedFlags1,
            i
        )
        return Unit
    }
}
