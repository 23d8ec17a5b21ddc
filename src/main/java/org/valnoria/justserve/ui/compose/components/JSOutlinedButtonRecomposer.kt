/*
 * Re-runs JSOutlinedButton with the arguments captured from its last call whenever Compose invokes
 * this instance with a composer. p1 is ignored.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class JSOutlinedButtonRecomposer(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val text: String,
    private val icon: ((Composer, Int) -> Unit)?,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val enabled: Boolean,
    private val showProgressIndicator: Boolean,
    private val allCaps: Boolean,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // Bit 0 forces the re-run call instead of letting it skip. defaults is passed through as
        // captured, so parameters that took their default values keep doing so.
        val _changed = updateChangedFlags(changed or 0x01)
        JSOutlinedButton(
            modifier,
            onClick,
            text,
            icon,
            backgroundColor,
            contentColor,
            enabled,
            showProgressIndicator,
            allCaps,
            composer,
            _changed,
            defaults
        )
    }
}
