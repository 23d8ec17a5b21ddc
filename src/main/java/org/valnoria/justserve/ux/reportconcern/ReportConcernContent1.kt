/*
 * Draws one of two small pieces of the report-concern screen as a composable lambda object, picked
 * by the class id given at construction. Id 0 draws the submit floating action button wired to the
 * state's submit callback. Any other id draws underlined, clickable guidelines text whose colour
 * and type style come from the current Material theme and whose click handler is built from the
 * passed-in state.
 */
package org.valnoria.justserve.ux.reportconcern

import androidx.compose.foundation.ImageKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

import coil.ImageLoaders
import coil.decode.`BitmapFactoryDecoder$$ExternalSyntheticLambda0`

import org.valnoria.justserve.R

/**
 * Has the two-argument composable function shape, so it can be handed to rememberComposableLambda,
 * as ReportConcernContent2 does with class id 1.
 */
class ReportConcernContent1(
    private val uiState: ReportConcernUiState,
    private val classId: Int,
) : Function2<ComposerImpl, Int, Unit> {
    override operator fun invoke(
        composer: ComposerImpl,
        changed: Int,
    ) {
        when (classId) {
            // Submit floating action button
            0 -> {
                // The body is skipped only when the low two change bits equal 2 and the composer
                // allows skipping. For example, changed 2 gives 2 and 3 = 2, so a skipping
                // composer jumps to the group end, while changed 0 or 1 always redraws.
                if (changed and 0x3 != 2 || !composer.skipping) {
                    ImageLoaders.JSFloatingActionButtonWithIcon_EVJuX4I(
                        null,
                        uiState.onSubmit,
                        null,
                        ImageLoaders.stringResource(R.string.submit, composer),
                        null,
                        0L,
                        0L,
                        null,
                        composer,
                        0,
                        245,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Underlined, clickable guidelines text
            else -> {
                if (changed and 0x3 != 2 || !composer.skipping) {
                    val companion = Modifier.Companion
                    composer.startReplaceGroup(1337791344)
                    val state = uiState
                    val changedInstance = composer.changedInstance(state)
                    var remembered = composer.rememberedValue()
                    // The click handler is rebuilt only when a different ui state instance arrives
                    // or nothing is stored yet, so recompositions with the same state hand the
                    // clickable modifier the same handler object.
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        remembered = `BitmapFactoryDecoder$$ExternalSyntheticLambda0`(state, 28)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as Function0<Unit>
                    // Closes the replace group opened above; start and end must stay paired or the
                    // composer's group structure no longer matches.
                    composer.end(false)
                    val modifier = ImageKt.`clickable_XHw0xAI$default`(7, companion, null, onClick, false)
                    TextKt.Text__4IGK_g(
                        ImageLoaders.stringResource(R.string.report_concern_does_guidelines, composer),
                        modifier,
                        (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimaryContainer,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        TextDecoration.Underline,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(TypographyKt.LocalTypography) as Typography).bodySmall,
                        composer,
                        100663296,
                        0,
                        65272,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
