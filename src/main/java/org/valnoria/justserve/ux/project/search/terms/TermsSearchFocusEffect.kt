/*
 * Waits 500 ms while showKeyboard is true, requests focus, then clears the flag so the focus
 * request runs only once.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend inline fun termsSearchFocusEffect(
    showKeyboard: MutableState<Boolean>,
    focusRequester: FocusRequester
) {
    if (showKeyboard.value) {
        delay(500L)
        focusRequester.requestFocus()
        showKeyboard.value = false
    }
}
