/*
 * Wraps the input dialog body in a Material 3 Surface with the theme's extraLarge shape, the
 * caller's background color and the caller's tonal elevation. Only backgroundColor and
 * tonalElevation are used here. Every other value passes unchanged into InputDialogContent, which
 * is built and invoked inside the Surface's content on each composition.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

internal class InputDialogSurface(
    private val backgroundColor: Color,
    private val tonalElevation: Dp,
    private val title: String?,
    private val supportingText: String?,
    private val textFieldLabel: String?,
    private val focusRequester: FocusRequester,
    private val keyboardOptions: KeyboardOptions,
    private val maxLength: Int,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val singleLine: Boolean,
    private val textFieldColors: TextFieldColors,
    private val onDismissButtonClicked: (() -> Unit)?,
    private val dismissButtonText: String?,
    private val onConfirmButtonClicked: ((String) -> Unit)?,
    private val confirmButtonText: String?,
    private val minLength: Int,
    private val textButtonColor: Color
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            color = backgroundColor,
            tonalElevation = tonalElevation,
        ) {
            // The trailing () invokes the newly built object at once as composable content. The
            // MutableState and FocusRequester are passed as the same references, so edits in the
            // field and focus requests act on the caller's objects.
            InputDialogContent(
                title = title,
                supportingText = supportingText,
                textFieldLabel = textFieldLabel,
                focusRequester = focusRequester,
                keyboardOptions = keyboardOptions,
                maxLength = maxLength,
                textFieldValue = textFieldValue,
                singleLine = singleLine,
                textFieldColors = textFieldColors,
                onDismissButtonClicked = onDismissButtonClicked,
                dismissButtonText = dismissButtonText,
                onConfirmButtonClicked = onConfirmButtonClicked,
                confirmButtonText = confirmButtonText,
                minLength = minLength,
                textButtonColor = textButtonColor
            )()
        }
    }
}
