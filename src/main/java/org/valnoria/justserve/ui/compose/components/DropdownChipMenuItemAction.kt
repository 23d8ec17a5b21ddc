/*
 * Click handler for a dropdown entry that reports its item and collapses the menu. The closeFirst
 * flag only sets which of those two steps runs first.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.MutableState

internal class DropdownChipMenuItemAction<C>(
    private val onItemSelected: (C) -> Unit,
    private val item: C,
    private val expanded: MutableState<Boolean>,
    private val closeFirst: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (closeFirst) {
            expanded.value = false
            onItemSelected(item)
        } else {
            onItemSelected(item)
            expanded.value = false
        }
    }
}
