/*
 * Draws a radio-choice dialog body on a Material 3 surface when an instance is invoked as a
 * composable. The constructor fixes the colour, elevation, texts, option list and callbacks.
 * Invoking it stacks an optional title, optional supporting text and an optional radio list in a
 * padded column, followed by a right-aligned row of up to two text buttons. A chosen option goes
 * straight to onItemSelected. The surface keeps no selection state itself, so the selection it
 * shows comes from items.selectedItem.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.about.ui.compose.RadioDialogItems

data class RadioDialogSurface(
    val backgroundColor: Color,
    val tonalElevation: Dp,
    val title: String?,
    val supportingText: String?,
    val items: RadioDialogDataItems?,
    val onItemSelected: (Any?) -> Unit,
    val onDismissButtonClicked: (() -> Unit)?,
    val dismissButtonText: String?,
    val onConfirmButtonClicked: (() -> Unit)?,
    val confirmButtonText: String?
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * surface(), from inside a dialog's content lambda.
     */
    @Composable
    operator fun invoke() {
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            color = backgroundColor,
            tonalElevation = tonalElevation
        ) {
            Column(
                modifier = Modifier.padding(DialogDefaults.DialogPadding)
            ) {
                if (title != null) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
                // The 16dp top gap is applied even when no title is shown, so supporting text
                // alone still starts 16dp below the padding.
                if (supportingText != null) {
                    Text(
                        text = supportingText,
                        modifier = Modifier.padding(top = 16.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // With null items, neither the list nor its 16dp gap is drawn.
                if (items != null) {
                    Box(
                        modifier = Modifier.padding(top = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Selection callbacks pass the raw item value, typed Any?, through
                        // unchanged to the caller's onItemSelected.
                        RadioDialogItems(
                            items = items,
                            onItemSelected = onItemSelected
                        )
                    }
                }
                // The row is composed even when neither button shows, so its 24dp top padding
                // always adds space at the bottom.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // A button is only shown when both its click handler and its text are given
                    onDismissButtonClicked?.let { onClicked ->
                        dismissButtonText?.let { buttonText ->
                            TextButton(onClick = { onClicked() }) {
                                Text(buttonText)
                            }
                        }
                    }
                    // Because this button is placed after dismiss and the arrangement is End,
                    // confirm sits at the far right whenever both buttons show.
                    onConfirmButtonClicked?.let { onClicked ->
                        confirmButtonText?.let { buttonText ->
                            TextButton(onClick = { onClicked() }) {
                                Text(buttonText)
                            }
                        }
                    }
                }
            }
        }
    }
}
