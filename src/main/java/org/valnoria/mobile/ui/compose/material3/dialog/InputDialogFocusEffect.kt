package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class InputDialogFocusEffect(
    private val focusRequester: FocusRequester
): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Short delay so the dialog is laid out before requesting focus
        delay(200)
        // If the effect is cancelled before the 200 ms delay ends, focus is never requested.
        focusRequester.requestFocus()
    }
}
