package org.valnoria.mobile.ui.selection

/**
 * One state of a multi-select list: every item in list order, each with its selection.
 */
data class SelectableItems<T>(
    val items: List<SelectableItem<T>>
)
