/*
 * Supplies the per-index content of a lazy list of ListItemData, drawing each entry as a ListItem.
 * Its title and supporting text both come from WorkManagerStatusItemContent, chosen by content
 * type. Its trailing cancel button hands the item to onCancelItem.
 */
package org.dalrevio.android.work.ux.monitor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable

class WorkManagerStatusItemLambda(
    private val items: List<ListItemData>,
    private val onCancelItem: (ListItemData) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val item: ListItemData = items[index]
        ListItem(
            headlineContent = { WorkManagerStatusItemContent(item, WorkManagerStatusItemContentType.Title) },
            supportingContent = { WorkManagerStatusItemContent(item, WorkManagerStatusItemContentType.Content) },
            trailingContent = { CancelItemButton(onClick = { onCancelItem(item) }) }
        )
    }
}
