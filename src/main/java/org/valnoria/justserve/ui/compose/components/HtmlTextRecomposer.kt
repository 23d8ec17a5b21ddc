/*
 * Re-runs HtmlText with the arguments captured from its previous call, each time Compose invokes
 * this instance with a composer. Every stored argument is forwarded unchanged, and p1 is ignored.
 * The first changed mask gets bit 0 set before both masks go through updateChangedFlags.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.annotation.FontRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

class HtmlTextRecomposer(
    private val modifier: Modifier,
    private val text: String,
    private val fontSize: TextUnit,
    private val color: Color,
    private val lineSpacingExtra: Float,
    private val lineSpacingMultiplier: Float,
    private val maxLines: Int,
    private val isPlainText: Boolean,
    @FontRes
    private val fontResId: Int,
    private val state: HtmlTextState,
    private val isSelectable: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // Bit 0 is the force flag, so the re-run HtmlText cannot skip on its own. The second mask
        // is passed on without it.
        val _changed = changed or 0x01
        val _changed1 = changed1
        HtmlText(
            modifier = modifier,
            text = text,
            fontSize = fontSize,
            color = color,
            lineSpacingExtra = lineSpacingExtra,
            lineSpacingMultiplier = lineSpacingMultiplier,
            maxLines = maxLines,
            isPlainText = isPlainText,
            fontResId = fontResId,
            state = state,
            isSelectable = isSelectable,
            composer = composer,
            changed = updateChangedFlags(_changed),
            changed1 = updateChangedFlags(_changed1),
            defaults = defaults
        )
    }
}
