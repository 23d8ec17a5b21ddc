/*
 * Renders the dismiss button's label in textButtonColor exactly as given; unlike the confirm
 * label, it never dims the color.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class InputDialogDismissText(
    private val dismissButtonText: String,
    private val textButtonColor: Color
): @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = dismissButtonText,
            color = textButtonColor,
        )
    }
}
