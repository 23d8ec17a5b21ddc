/*
 * Builds the sections of a lazy grid from plain lists in a fixed order: an optional leading
 * header, the main cards, and in NO_CONTENT mode a second header followed by the no-content cards.
 * Headers are CardListEmptyStateItem slots with a span from CardListItemSpan. Cards fill one cell
 * each through CardListInlinedItems, which prefers gridItemContent over content. The ids passed to
 * the helpers, 4 and 5 for the headers and 0 and 1 for the card sections, select the branch or
 * group keys each helper uses.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.`RootMeasurePolicy$measure$4`
import org.valnoria.justserve.model.data.EmptyStateMode

// Fills a lazy grid with cards from plain lists, plus optional empty state and "no content" sections.
class CardListGridContent(
    private val emptyStateMode: EmptyStateMode,
    private val items: List<*>,
    private val noContentItems: List<*>,
    private val spanCount: Int,
    private val emptyStateContent: Function2<Any?, Any?, Any?>,
    private val gridItemContent: Function3<*, *, *, *>?,
    private val content: ComposableLambdaImpl,
    private val noContentEmptyStateContent: Function2<Any?, Any?, Any?>?,
) : Function1<Any?, Any?> {
    /**
     * The argument must be a LazyGridIntervalContent; any other type makes the cast throw.
     */
    override fun invoke(obj: Any?): Any {
        val lazyGridIntervalContent = obj as LazyGridIntervalContent

        val emptyStateMode = emptyStateMode
        // Any mode but DISABLED adds this header. For example, NO_CONTENT with 4 items and 2
        // no-content items gives 1 + 4 + 1 + 2 = 8 grid entries.
        if (emptyStateMode != EmptyStateMode.DISABLED) {
            lazyGridIntervalContent.item(
                span = CardListItemSpan(
                    spanCount,
                    1
                ),
                content = ComposableLambdaImpl(
                    CardListEmptyStateItem(
                        emptyStateContent, 4
                    ),
                    1347853999,
                    true
                )
            )
        }
        // span is null, so each card takes the grid's default single-cell span; keys are null, so
        // cells are identified by index.
        lazyGridIntervalContent.items(
            count = items.size,
            key = null,
            span = null,
            contentType = `RootMeasurePolicy$measure$4`(8, items),
            itemContent = ComposableLambdaImpl(
                CardListInlinedItems(
                    items,
                    gridItemContent,
                    content,
                    0
                ),
                699646206,
                true
            )
        )
        // noContentItems is a non-null List, so there is no null check, and an empty list still
        // produces the header with no cards after it.
        if (emptyStateMode == EmptyStateMode.NO_CONTENT) {
            lazyGridIntervalContent.item(
                span = CardListItemSpan(
                    spanCount,
                    2
                ),
                content = ComposableLambdaImpl(
                    CardListEmptyStateItem(
                        noContentEmptyStateContent, 5
                    ),
                    -470860136,
                    true
                )
            )
            lazyGridIntervalContent.items(
                count = noContentItems.size,
                key = null,
                span = null,
                contentType = `RootMeasurePolicy$measure$4`(9, noContentItems),
                itemContent = ComposableLambdaImpl(
                    CardListInlinedItems(
                        noContentItems,
                        gridItemContent,
                        content,
                        1
                    ),
                    699646206,
                    true
                )
            )
        }

        return Unit
    }
}
