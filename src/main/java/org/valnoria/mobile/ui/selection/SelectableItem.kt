package org.valnoria.mobile.ui.selection

/**
 * An [item] of a multi-select list and whether the user has it [selected].
 */
data class SelectableItem<T>(
    val item: T,
    val selected: Boolean
)
