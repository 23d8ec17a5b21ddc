/*
 * Keyboard action handler that hides the soft keyboard and ignores the runner; a null controller
 * makes it do nothing.
 */
package org.valnoria.justserve.ux.onboarding.settings

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.ui.platform.SoftwareKeyboardController

class SettingsHideKeyboardAction(
    private val controller: SoftwareKeyboardController?,
) : (KeyboardActionRunner) -> Unit
{
    override fun invoke(runner: KeyboardActionRunner) {
        controller?.hide()
    }
}
