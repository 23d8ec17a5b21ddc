/*
 * Renders the confirm button's label and dims its color while the button is disabled.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class InputDialogConfirmText(
    private val confirmButtonText: String,
    private val isEnabled: Boolean,
    private val textButtonColor: Color
): @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // copy sets alpha outright rather than scaling it, so a disabled label is drawn at 0.38
        // alpha whether textButtonColor was opaque or already at, say, 0.5.
        val textColor = if (isEnabled) textButtonColor else textButtonColor.copy(alpha = 0.38f)
        Text(
            text = confirmButtonText,
            color = textColor,
        )
    }
}
