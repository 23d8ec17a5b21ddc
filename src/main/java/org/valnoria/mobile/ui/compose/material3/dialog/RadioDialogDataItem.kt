/*
 * Pairs an untyped option value with the composable that labels it.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

data class RadioDialogDataItem(
    val item: Any?,
    val text: @Composable () -> Unit
)
