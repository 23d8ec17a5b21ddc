/*
 * Holds the radio options together with the currently selected value.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

data class RadioDialogDataItems(
    val items: List<RadioDialogDataItem>,
    val selectedItem: Any?
)
