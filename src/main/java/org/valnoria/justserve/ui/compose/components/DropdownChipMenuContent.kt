/*
 * Fills a dropdown menu with one entry per list item. Each entry's text comes from the shared
 * label function. Its click handler passes that item to the selection callback and then clears the
 * shared expanded state to close the menu.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class DropdownChipMenuContent<C>(
    private val items: List<C>,
    private val onItemSelected: (C) -> Unit,
    private val itemLabel: @Composable (C) -> String,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // An empty list produces a menu with no entries.
        for (item in items) {
            DropdownMenuItem(
                text = {
                    DropdownChipItemLambda(
                        itemLabel = itemLabel,
                        selectedItem = item,
                    )()
                },
                onClick = remember(onItemSelected, item) {
                    // The handler is remembered per callback and item, so recomposition reuses the
                    // same instance until either of those changes.
                    DropdownChipMenuItemAction(
                        onItemSelected = onItemSelected,
                        item = item,
                        expanded = expanded,
                        closeFirst = false,
                    )
                },
            )
        }
    }
}
