/*
 * Supplies a button's row content: a repeating Lottie animation while showProgressIndicator is
 * true, otherwise an optional icon followed by bold label text. Each branch opens a replace group
 * with its own key and closes it with composer.end(false). Toggling the flag therefore swaps one
 * group for the other instead of reusing slots.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import java.util.Locale
import org.valnoria.justserve.R
import org.valnoria.justserve.ui.compose.theme.labelExtraLarge

class JSOutlinedButtonRowContent(
    private val showProgressIndicator: Boolean,
    private val icon: ((Composer, Int) -> Unit)?,
    private val allCaps: Boolean,
    private val text: String
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, p1: Int) {
        // Skips only when p1 and 0x11 equals 0x10 (bit 0 clear, bit 4 set) and the composer allows
        // skipping. The RowScope receiver is unused.
        if ((p1 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (showProgressIndicator) {
                composer.startReplaceGroup(352971711)
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(
                        R.raw.confirm_color
                    )
                )
                // Int.MAX_VALUE iterations keep the animation repeating for as long as the
                // progress branch stays composed.
                LottieAnimation(
                    composition,
                    modifier = Modifier.height(38.dp),
                    iterations = Int.MAX_VALUE
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(353296157)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // An inner group around the optional icon call keeps slot positions stable
                    // whether icon is null or not.
                    composer.startReplaceGroup(2145592333)
                    if (icon != null) {
                        icon(
                            composer,
                            0
                        )
                    }

                    composer.end(false)
                    // Locale.ROOT gives the same result under every device locale, so "sign in"
                    // becomes "SIGN IN" even where the locale's rules for i differ.
                    val displayText = if (allCaps) text.uppercase(Locale.ROOT) else text
                    Text(
                        text = displayText,
                        modifier = if (icon != null) Modifier.padding(start = 10.dp) else Modifier,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelExtraLarge()
                    )
                }
                composer.end(false)
            }
        }
    }
}
