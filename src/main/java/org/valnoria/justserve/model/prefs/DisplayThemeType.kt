/*
 * Lists the display theme choices, each with its label string resource.
 */
package org.valnoria.justserve.model.prefs

import org.valnoria.justserve.R

enum class DisplayThemeType(val stringResId: Int) {
    SYSTEM_DEFAULT(R.string.system_default),
    LIGHT(R.string.light),
    DARK(R.string.dark)
}
