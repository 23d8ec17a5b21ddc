/*
 * Builds a paged lazy grid in a fixed order: an optional leading header, then the main paged
 * cards. When the mode is NO_CONTENT and noContentItems is non-null, a second header and the
 * no-content paged cards follow. Headers take their span from CardListItemSpan and render through
 * CardListEmptyStateItem classes 0 and 1. Cards render through CardListItems classes 0 and 1,
 * which choose gridItemContent over content for each cell.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.paging.compose.LazyPagingItems
import org.valnoria.justserve.model.data.EmptyStateMode

// Fills a lazy grid with paged cards, plus optional empty state and "no content" sections.
class CardListPagingGridContent(
    private val emptyStateMode: EmptyStateMode,
    private val itemCount: Int,
    private val noContentItems: LazyPagingItems<Any>?,
    private val spanCount: Int,
    private val emptyStateContent: Function2<Any?, Any?, Any?>,
    private val pagingItems: LazyPagingItems<Any>,
    private val gridItemContent: Function3<Any?, Any?, Any?, Any?>?,
    private val content: ComposableLambdaImpl,
    private val noContentEmptyStateContent: Function2<Any?, Any?, Any?>?,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any {
        // The argument must be a LazyGridIntervalContent; any other type makes the cast throw.
        val lazyGridIntervalContent = obj as LazyGridIntervalContent

        val emptyStateMode = emptyStateMode
        // With NO_CONTENT, itemCount 3 and 2 no-content items, the grid gets 1 + 3 + 1 + 2 = 7
        // entries; with DISABLED and itemCount 3 it gets 3.
        if (emptyStateMode != EmptyStateMode.DISABLED) {
            lazyGridIntervalContent.item(
                span = CardListItemSpan(
                    spanCount,
                    0
                ),
                content = ComposableLambdaImpl(
                    CardListEmptyStateItem(
                        emptyStateContent, 0
                    ),
                    -1892480710,
                    true
                )
            )
        }

        val content = content
        val gridItemContent = gridItemContent
        // The main count is the itemCount field captured at construction, while pagingItems is
        // read only when a cell is drawn; no keys or spans are passed, so cells are indexed and
        // take one column each.
        lazyGridIntervalContent.items(
            count = itemCount,
            itemContent = ComposableLambdaImpl(
                CardListItems(pagingItems, gridItemContent, content, 0),
                1469607790,
                true
            )
        )
        val noContentItems = noContentItems
        // A null noContentItems drops both the second header and its cards, even in NO_CONTENT
        // mode.
        if (noContentItems != null && emptyStateMode == EmptyStateMode.NO_CONTENT) {
            lazyGridIntervalContent.item(
                span = CardListItemSpan(
                    spanCount,
                    3
                ),
                content = ComposableLambdaImpl(
                    CardListEmptyStateItem(
                        noContentEmptyStateContent, 1
                    ),
                    1240057123,
                    true
                )
            )
            // Unlike the main section, this count is read from noContentItems.itemCount when
            // invoke runs.
            lazyGridIntervalContent.items(
                count = noContentItems.itemCount,
                itemContent = ComposableLambdaImpl(
                    CardListItems(noContentItems, gridItemContent, content, 1),
                    1787920732,
                    true
                )
            )
        }

        return Unit
    }
}
