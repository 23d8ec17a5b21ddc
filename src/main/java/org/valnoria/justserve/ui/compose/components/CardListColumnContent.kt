/*
 * Fills a lazy column's LazyListIntervalContent with up to four sections, always in this order: an
 * optional empty-state header, the main cards, and in NO_CONTENT mode a second header followed by
 * the no-content cards. The two public constructors store their arguments in shared generic fields
 * and fix classId, and invoke casts those fields back to the types that classId implies. Headers
 * are drawn by CardListEmptyStateItem, paged cards by CardListLazyItems and plain-list cards by
 * CardListInlinedItems. Each is wrapped in a ComposableLambdaImpl with its own fixed key.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.`RootMeasurePolicy$measure$4`
import androidx.paging.compose.LazyPagingItems
import org.valnoria.justserve.model.data.EmptyStateMode

// Fills a lazy column with cards; class 0 uses paged items, class 1 uses plain lists.
class CardListColumnContent private constructor(
    private val classId: Int,
    private val emptyStateMode: EmptyStateMode,
    private val items: Any?,
    private val noContentItems: Any?,
    private val keyOrContent: Function<*>?,
    private val emptyStateContent: Function2<Any?, Any?, Any?>?,
    private val contentOrGridItemContent: Function3<*, *, *, *>?,
    private val noContentEmptyStateContent: Function2<Any?, Any?, Any?>?
) : Function1<Any?, Any?> {

    /**
     * Paged variant with classId 0: noContentItems holds paging items that may be null,
     * keyOrContent holds the optional itemKey, and contentOrGridItemContent holds the card
     * content.
     */
    constructor(
        emptyStateMode: EmptyStateMode,
        pagingItems: LazyPagingItems<Any>,
        noContentPagingItems: LazyPagingItems<Any>?,
        itemKey: Function1<Any?, Any?>?,
        emptyStateContent: Function2<Any?, Any?, Any?>?,
        content: ComposableLambdaImpl,
        noContentEmptyStateContent: Function2<Any?, Any?, Any?>?
    ) : this(
        0,
        emptyStateMode,
        pagingItems,
        noContentPagingItems,
        itemKey,
        emptyStateContent,
        content,
        noContentEmptyStateContent
    )

    /**
     * List variant with classId 1, with two slots swapped: keyOrContent carries the card content
     * and contentOrGridItemContent carries the optional gridItemContent, and branch 1 of invoke
     * reads them back in that crossed order.
     */
    constructor(
        emptyStateMode: EmptyStateMode,
        items: List<*>,
        noContentItems: List<*>,
        emptyStateContent: Function2<Any?, Any?, Any?>?,
        gridItemContent: Function3<*, *, *, *>?,
        content: ComposableLambdaImpl,
        noContentEmptyStateContent: Function2<Any?, Any?, Any?>?
    ) : this(
        1,
        emptyStateMode,
        items,
        noContentItems,
        content,
        emptyStateContent,
        gridItemContent,
        noContentEmptyStateContent
    )

    override fun invoke(p0: Any?): Any {
        when (classId) {
            0 -> {
                // The cast throws ClassCastException if invoke gets anything other than a
                // LazyListIntervalContent; the list branch has the same cast.
                val lazyListIntervalContent = p0 as LazyListIntervalContent
                val content = contentOrGridItemContent as ComposableLambdaImpl
                // Every mode except DISABLED puts this header first. With NO_CONTENT, 3 paged
                // items and 2 no-content items the column gets 1 + 3 + 1 + 2 = 7 entries; with
                // DISABLED and 3 items it gets only 3.
                if (emptyStateMode != EmptyStateMode.DISABLED) {
                    lazyListIntervalContent.item(
                        content = ComposableLambdaImpl(
                            CardListEmptyStateItem(
                                emptyStateContent, 2
                            ),
                            -1698363796,
                            true
                        )
                    )
                }

                // The count is read from itemCount when invoke runs, and no key is passed, so
                // these cards are identified by index; placeholders that come back as null are
                // drawn as nothing by CardListLazyItems.
                val pagingItems = items as LazyPagingItems<Any>
                lazyListIntervalContent.items(
                    count = pagingItems.itemCount,
                    itemContent = ComposableLambdaImpl(
                        CardListLazyItems(pagingItems, content, 0),
                        864623294,
                        true
                    )
                )

                // Both conditions must hold, so a null noContentItems drops the second header and
                // its cards even in NO_CONTENT mode.
                val noContentItems = noContentItems as LazyPagingItems<Any>?
                if (noContentItems != null && emptyStateMode == EmptyStateMode.NO_CONTENT) {
                    lazyListIntervalContent.item(
                        content = ComposableLambdaImpl(
                            CardListEmptyStateItem(
                                noContentEmptyStateContent, 3
                            ),
                            698269589,
                            true
                        )
                    )

                    // Only this section gets item keys, built by `Latch$await$2$2` from the
                    // optional itemKey and the no-content paging items.
                    lazyListIntervalContent.items(
                        count = noContentItems.itemCount,
                        key = `Latch$await$2$2`(
                            26,
                            (keyOrContent as Function1<Any?, Any?>?),
                            noContentItems
                        ),
                        itemContent = ComposableLambdaImpl(
                            CardListLazyItems(noContentItems, content, 1),
                            1137651500,
                            true
                        )
                    )
                }

                return Unit
            }

            else -> {
                // List branch, taken for classId 1 and any other value, building the same layout
                // from plain lists.
                val lazyListIntervalContent = p0 as LazyListIntervalContent
                if (emptyStateMode != EmptyStateMode.DISABLED) {
                    lazyListIntervalContent.item(
                        content = ComposableLambdaImpl(
                            CardListEmptyStateItem(
                                emptyStateContent, 6
                            ),
                            1847190497,
                            true
                        )
                    )
                }

                val items = items as List<*>
                // In this branch keyOrContent holds the card content, so this cast and the later
                // cast to ComposableLambdaImpl match what the list constructor stored.
                val content = keyOrContent as Function3<*, *, *, *>

                // Keys are null, so cells are identified by position; the content type comes from
                // `RootMeasurePolicy$measure$4` over the same list, and the trailing 2 selects the
                // group keys CardListInlinedItems uses for this section.
                lazyListIntervalContent.items(
                    count = items.size,
                    key = null,
                    contentType = `RootMeasurePolicy$measure$4`(10, items),
                    itemContent = ComposableLambdaImpl(
                        CardListInlinedItems(
                            items,
                            contentOrGridItemContent,
                            content as ComposableLambdaImpl,
                            2
                        ),
                        -632812321,
                        true
                    )
                )

                // There is no null check here because the list constructor takes a non-null List,
                // so an empty noContentItems still gets the header and then zero cards.
                if (emptyStateMode == EmptyStateMode.NO_CONTENT) {
                    lazyListIntervalContent.item(
                        content = ComposableLambdaImpl(
                            CardListEmptyStateItem(
                                noContentEmptyStateContent, 7
                            ),
                            -2028306166,
                            true
                        )
                    )

                    val items2 = noContentItems as List<*>

                    // Uses the same renderer as the main section but with classId 3, so its
                    // replace groups use different keys from the main section's groups.
                    lazyListIntervalContent.items(
                        count = items2.size,
                        key = null,
                        contentType = `RootMeasurePolicy$measure$4`(11, items2),
                        itemContent = ComposableLambdaImpl(
                            CardListInlinedItems(
                                items2,
                                contentOrGridItemContent,
                                content as ComposableLambdaImpl,
                                3
                            ),
                            -632812321,
                            true
                        )
                    )
                }

                return Unit
            }
        }
    }
}
