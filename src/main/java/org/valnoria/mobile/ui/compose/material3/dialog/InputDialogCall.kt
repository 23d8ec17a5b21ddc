/*
 * Packs every setting of an input dialog into an object that is itself a composable lambda, so it
 * can be stored or passed wherever a @Composable () -> Unit is expected and drawn later by calling
 * it. Calling it applies no defaults or checks of its own.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import org.valnoria.mobile.about.ui.compose.InputDialog

internal class InputDialogCall(
    private val onDismissRequest: () -> Unit,
    private val title: String?,
    private val supportingText: String?,
    private val textFieldLabel: String?,
    private val dismissButtonText: String?,
    private val confirmButtonText: String?,
    private val onConfirmButtonClicked: ((String) -> Unit)?,
    private val initialValue: String,
    private val onDismissButtonClicked: (() -> Unit)?,
    private val keyboardOptions: KeyboardOptions,
    private val singleLine: Boolean,
    private val maxLength: Int,
    private val minLength: Int,
    private val properties: DialogProperties,
    private val backgroundColor: Color,
    private val textButtonColor: Color,
    private val tonalElevation: Dp
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each constructor value goes, by name and unchanged, to the InputDialog parameter of the
        // same name. Adding a dialog option therefore means adding it both to the constructor and
        // to this call. Because every field is a val, a different result needs a new instance.
        InputDialog(
            onDismissRequest = onDismissRequest,
            title = title,
            supportingText = supportingText,
            textFieldLabel = textFieldLabel,
            dismissButtonText = dismissButtonText,
            confirmButtonText = confirmButtonText,
            onConfirmButtonClicked = onConfirmButtonClicked,
            initialValue = initialValue,
            onDismissButtonClicked = onDismissButtonClicked,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            maxLength = maxLength,
            minLength = minLength,
            properties = properties,
            backgroundColor = backgroundColor,
            textButtonColor = textButtonColor,
            tonalElevation = tonalElevation,
        )
    }
}
