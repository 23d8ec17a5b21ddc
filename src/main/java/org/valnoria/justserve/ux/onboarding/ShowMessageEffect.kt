/*
 * Shows each non-null message as a long toast, then tells the onboarding state to reset that
 * message.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import org.valnoria.mobile.ui.ext.toastLong

@Composable
internal fun ShowMessageEffect(message: State<String?>, onboardingState: OnboardingUiState) {
    val context = LocalContext.current

    // Keyed on the message value, so only a change of message re-runs the effect, and a null value
    // does nothing.
    LaunchedEffect(message.value) {
        val msg = message.value
        if (msg != null) {
            context.toastLong(msg)
            onboardingState.resetMessage(msg)
        }
    }
}
