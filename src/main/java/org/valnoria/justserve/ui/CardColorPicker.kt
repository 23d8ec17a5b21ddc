/*
 * Picks one of four themed card colours, either cycling by list position from a starting offset or
 * at random, and resolves the chosen attribute against the context's theme.
 */
package org.valnoria.justserve.ui

import android.content.Context

import androidx.annotation.AttrRes

import org.valnoria.justserve.R
import org.valnoria.mobile.ui.util.LdsDrawableUtil

class CardColorPicker(var offset: Int = 0) {
    fun getColorForListPosition(context: Context, position: Int): Int {
        // The index wraps with modulo: offset 1 and position 5 give 6 % 4 = 2, the tertiary
        // colour. Offset plus position must not be negative.
        return LdsDrawableUtil.resolvedColorIntResourceId(context, colorAttributeIds[(offset + position) % colorAttributeIds.size])
    }

    fun getRandomColor(context: Context): Int {
        return LdsDrawableUtil.resolvedColorIntResourceId(context, colorAttributeIds.random())
    }

    companion object {
        @AttrRes
        private val colorAttributeIds = arrayOf(
            R.attr.projectCardColorPrimary,
            R.attr.projectCardColorSecondary,
            R.attr.projectCardColorTertiary,
            R.attr.projectCardColorQuaternary
        )
    }
}
