/*
 * Holds every argument of a FeedbackDescriptionTextField call so the same call can be run again
 * later against a given composer. Invoking it passes all the stored values unchanged, the supplied
 * composer, and flags derived from the captured changed value.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.ux.profile.skills.FeedbackDescriptionTextField

class FeedbackDescriptionTextFieldRestart(
    private val label: String,
    private val textFlow: StateFlow<String>,
    private val onChange: (String) -> Unit,
    private val modifier: Modifier,
    private val errorFlow: StateFlow<String>,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val maxLines: Int,
    private val content: @Composable () -> Unit,
    private val changed: Int,
) : (ComposerImpl, Int) -> Unit {
    /**
     * The incoming flags value is not read; the flags come only from the captured changed field.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        // Setting bit 0 of the captured flags before updateChangedFlags means, for example, that a
        // changed value of 6 is passed in as 7.
        FeedbackDescriptionTextField(
            label,
            textFlow,
            onChange,
            modifier,
            errorFlow,
            enabled,
            readOnly,
            keyboardOptions,
            maxLines,
            content,
            composer,
            AnchoredGroupPath.updateChangedFlags(changed or 1))
    }
}
