/*
 * Shortcuts that build a toast from this context and show it at once, from a string resource or
 * from text. Neither keeps the Toast, so it cannot be cancelled later.
 */
package org.valnoria.mobile.ui.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows the string [resId] as a toast.
 *
 * @param duration [Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]
 */
fun Context.toast(@StringRes resId: Int, duration: Int) {
    Toast.makeText(this, resId, duration).show()
}

/**
 * Shows [text] as a toast.
 *
 * @param duration [Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]
 */
fun Context.toast(text: CharSequence, duration: Int) {
    Toast.makeText(this, text, duration).show()
}
