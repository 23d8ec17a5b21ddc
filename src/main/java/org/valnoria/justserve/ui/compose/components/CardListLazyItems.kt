/*
 * Renders one paged item for CardListColumnContent by reading the item at the index and passing it
 * to content unless it is null.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.paging.compose.LazyPagingItems

// Renders one paged item in a lazy column, skipping unloaded (null) items.
class CardListLazyItems(
    private val pagingItems: LazyPagingItems<Any>,
    private val content: ComposableLambdaImpl,
    private val classId: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1 must be the Int index and p2 the ComposerImpl; p0 is not read.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as Int
        p2 as ComposerImpl

        var intValue = (p3 as Number).toInt()

        if ((intValue and 48) == 0) {
            intValue = intValue or if (p2.changed(p1)) 32 else 16
        }

        // With p3 = 128 and an unchanged index the flags become 144, which masked with 145 stays
        // 144, so the call may skip; a set bit 1 always forces a run.
        if ((intValue and 145) == 144 && p2.skipping) {
            p2.skipToGroupEnd()
            return Unit
        } else {
            // Paging items can return null for a placeholder, and nothing is drawn for it.
            val item = pagingItems[p1]
            if (item != null) {
                content.invoke(item, p2, 0)
            }

            return Unit
        }
    }
}
