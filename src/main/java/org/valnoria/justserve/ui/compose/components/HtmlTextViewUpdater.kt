/*
 * Pushes one set of text attributes from the Compose side onto an existing TextView, then writes
 * the resulting line count into the shared HtmlTextState. Each invoke overwrites every attribute
 * it touches, so a later call with new values fully replaces the earlier ones.
 */
package org.valnoria.justserve.ui.compose.components

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.core.text.HtmlCompat

class HtmlTextViewUpdater(
    private val lineSpacingExtra: Float,
    private val lineSpacingMultiplier: Float,
    private val fontSize: TextUnit,
    private val color: Color,
    private val isPlainText: Boolean,
    private val text: String,
    private val maxLines: Int,
    private val isSelectable: Boolean,
    private val state: HtmlTextState,
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        // Only the number is used, and TextView.setTextSize(float) reads it as sp.
        textView.setTextSize(fontSize.value)

        textView.setTextColor(color.toArgb())

        textView.text = if (isPlainText) {
            text
        } else {
            // COMPACT mode separates block elements with single line breaks, so "<p>a</p><p>b</p>"
            // shows as two lines with no blank line between them.
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        textView.maxLines = maxLines
        textView.setTextIsSelectable(isSelectable)

        // Report the laid-out view back to the state once layout has happened
        textView.post {
            state.lineCount = textView.lineCount
        }
    }
}
