/*
 * Holds the content, button labels and callbacks that a radio-choice dialog needs, as an immutable
 * DialogUiState value.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.stringResource

/**
 * The button labels default to the platform OK and Cancel strings, onConfirm takes a String, and
 * onDismiss may be null.
 */
@Immutable
data class RadioDialogUiState(
    val items: RadioDialogDataItems?,
    val title: @Composable (() -> Unit)?,
    val supportingText: @Composable (() -> Unit)? = null,
    val confirmButtonText: @Composable () -> Unit = { Text(text = stringResource(android.R.string.ok)) },
    val dismissButtonText: @Composable () -> Unit = { Text(text = stringResource(android.R.string.cancel)) },
    val onConfirm: (String) -> Unit,
    val onDismiss: (() -> Unit)?,
    val onDismissRequest: () -> Unit
) : DialogUiState
