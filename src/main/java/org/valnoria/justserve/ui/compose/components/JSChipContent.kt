/*
 * Wraps a chip's content lambda so it can be skipped when unchanged. For classId 0, it also
 * renders the content under a bold labelExtraLarge text style. The content itself is always called
 * with a change mask of 0.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import org.valnoria.justserve.ui.compose.theme.labelExtraLarge

class JSChipContent : (Composer, Int) -> Unit {
    private val content: (Composer, Int) -> Unit
    private val classId: Int

    constructor(
        content: (Composer, Int) -> Unit,
        classId: Int
    ) {
        this.content = content
        this.classId = classId
    }

    override fun invoke(composer: Composer, p1: Int) {
        when (classId) {
            0 -> {
                // Skips only when the low two bits of p1 are 0b10 and the composer allows
                // skipping. A p1 of 0x03, with bit 0 set, always runs the body.
                if ((p1 and 0x03) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProvideTextStyle(MaterialTheme.typography.labelExtraLarge().copy(fontWeight = FontWeight.Bold)) {
                        content(
                            composer,
                            0
                        )
                    }
                }
            }

            else -> {
                if ((p1 and 0x03) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any classId other than 0 passes straight through, keeping whatever text
                    // style is already provided.
                    content(
                        composer,
                        0
                    )
                }
            }
        }
    }
}
