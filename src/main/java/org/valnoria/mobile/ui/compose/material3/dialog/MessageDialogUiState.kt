/*
 * Bundles a message dialog's composable slots and callbacks as a DialogUiState; title, text, icon
 * and both button handlers may be null, while button texts and onDismissRequest are required.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

data class MessageDialogUiState (
    val title: (@Composable () -> Unit)?,
    val text: (@Composable () -> Unit)?,
    val icon: (@Composable () -> Unit)? = null,
    val confirmButtonText: @Composable () -> Unit,
    val dismissButtonText: @Composable () -> Unit,
    val onConfirm: ((Unit) -> Unit)?,
    val onDismiss: (() -> Unit)?,
    val onDismissRequest: () -> Unit
) : DialogUiState
