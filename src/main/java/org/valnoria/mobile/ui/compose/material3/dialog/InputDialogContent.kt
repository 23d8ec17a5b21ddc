/*
 * Lays out an input dialog body as a column: an optional title, optional supporting text, a text
 * field, and a right-aligned row of optional dismiss and confirm buttons. The typed text lives in
 * a MutableState supplied from outside. This code reads that state to draw the field and to enable
 * the confirm button, and writes it on each accepted edit, so the owner of the state sees the same
 * value. A one-time effect focuses the field after the content enters composition.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import org.valnoria.mobile.about.ux.about.DayNightTextField

internal class InputDialogContent(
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
        Column(
            modifier = Modifier.padding(DialogDefaults.DialogPadding)
        ) {
            title?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            supportingText?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

            val keyboardController = LocalSoftwareKeyboardController.current

            // An edit that would exceed maxLength is dropped whole, not truncated. With maxLength
            // 5 and "abcd" in the field, pasting "xyz" would give 7 characters, so the field stays
            // "abcd". The handler is remembered against maxLength and the state, so it is rebuilt
            // only when one of them changes. The caller's imeAction is always replaced with Done,
            // and Done only hides the soft keyboard, which may be absent.
            DayNightTextField(
                value = textFieldValue.value,
                onValueChange = remember(maxLength, textFieldValue) {
                    { newValue ->
                        if (newValue.text.length <= maxLength)
                            textFieldValue.value = newValue
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .focusRequester(focusRequester)
                    .testTag("DialogInputField"),
                label = textFieldLabel?.let { textFieldLabel ->
                    {
                        Text(text = textFieldLabel)
                    }
                },
                keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = remember(keyboardController) {
                        { keyboardController?.hide() }
                    }
                ),
                singleLine = singleLine,
                colors = textFieldColors,
            )
            // Keyed on Unit, the effect starts once when this content enters composition and is
            // cancelled when it leaves. A recomposition does not restart it, even though a new
            // InputDialogFocusEffect is built each time.
            LaunchedEffect(Unit, InputDialogFocusEffect(focusRequester))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The dismiss button appears only when both its callback and its text are
                // non-null; if either is missing, the button is hidden.
                onDismissButtonClicked?.let {
                    dismissButtonText?.let { dismissButtonText ->
                        TextButton(
                            onClick = onDismissButtonClicked
                        ) {
                            InputDialogDismissText(dismissButtonText, textButtonColor)(this)
                        }
                    }
                }

                onConfirmButtonClicked?.let {
                    // Example: with minLength 3, "ab" leaves the button disabled and "abc" enables
                    // it, while a minLength of 0 is met by any text. The state is read here during
                    // composition, so each edit re-evaluates this check.
                    confirmButtonText?.let {
                        // A minLength of -1 disables the minimum length check
                        val isEnabled: Boolean = minLength == -1 || textFieldValue.value.text.length >= minLength
                        // The click reads the state at tap time, so the callback receives the text
                        // as it stands then.
                        TextButton(
                            onClick = { onConfirmButtonClicked(textFieldValue.value.text) },
                            enabled = isEnabled,
                        ) {
                            InputDialogConfirmText(confirmButtonText, isEnabled, textButtonColor)(this)
                        }
                    }
                }
            }
        }
    }
}
