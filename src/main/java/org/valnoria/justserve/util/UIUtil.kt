/*
 * Holds a stateless helper for dismissing the on-screen keyboard.
 */
package org.valnoria.justserve.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Small helpers for the soft keyboard.
 */
object UIUtil {

    /**
     * Hides the soft keyboard that is open for the window [view] belongs to.
     */
    fun hideSoftKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view only supplies its window token. Flags 0 puts no hide-only-if-implicit
        // restriction on the request.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
