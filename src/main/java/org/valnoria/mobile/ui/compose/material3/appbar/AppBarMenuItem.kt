/*
 * Describes app bar menu entries as a closed set of two kinds, icon and text, each carrying a
 * click action.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

sealed interface AppBarMenuItem {
    /**
     * Both visual fields default to null, so an Icon can be built with neither.
     */
    class Icon(
        val imageVector: ImageVector? = null,
        val text: @Composable (() -> Unit)? = null,
        val action: () -> Unit,
    ) : AppBarMenuItem

    class Text(
        val text: @Composable (() -> Unit)?,
        val colors: ButtonColors? = null,
        val action: () -> Unit,
    ) : AppBarMenuItem
}
