/*
 * Draws the content of a contained button inside a row. While showProgressIndicator is set it
 * shows a Lottie progress animation, and otherwise it shows the text label in bold with the
 * labelExtraLarge style. All three values are fixed at construction and read on each invoke.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.room.LottieAnimation

import com.airbnb.lottie.compose.LottieCompositionSpec

import java.util.Locale

import kotlin.io.rememberLottieComposition

import org.valnoria.justserve.R
import org.valnoria.justserve.ui.compose.theme.labelExtraLarge

internal class ContainedButtonContent : (RowScope, Composer, Int) -> Unit {
  constructor(
    text: String,
    showProgressIndicator: Boolean,
    allCaps: Boolean,
  ) : super() {
    this.showProgressIndicator = showProgressIndicator
    this.allCaps = allCaps
    this.text = text
  }

  private val showProgressIndicator: Boolean

  private val allCaps: Boolean

  private val text: String

  override operator fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // (changed and 17) == 16 means bit 1 is clear and bit 16 is set; for example, 16 can skip but
    // 17 cannot. In that case, if the composer is skipping, the earlier output is kept and nothing
    // is emitted.
    if ((changed and 17) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else if (showProgressIndicator) {
      // Each branch opens its own replace group with a distinct key, so switching between progress
      // and label replaces the group's contents instead of reusing the other branch's slots.
      composer.startReplaceGroup(-873250517)
      val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.progress_40dp), composer)
      // The animation is fixed at 38dp high, whatever the row's height.
      val modifier: Modifier = Modifier.height(38.dp)
      LottieAnimation(composition.value, modifier, false, false, 0f, Int.MAX_VALUE, false, false, false, 0,
          false, false, null, null, false, false, null, false, 0, composer, 1572912, 0, 0)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-872933108)
      var label: String = text
      // Locale.ROOT keeps uppercasing independent of the device language, so a Turkish locale, for
      // example, does not change how "i" is converted.
      if (allCaps) label = label.uppercase(Locale.ROOT)
      // The style is read from the current typography through the composer and then narrowed by
      // the labelExtraLarge extension.
      val style: TextStyle = composer.consume(LocalTypography).labelExtraLarge(composer)
      Text(label, Modifier, Color.Unspecified, TextUnit.Unspecified, null, FontWeight.Bold, null,
          TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, style,
          composer, 196608, 0, 65502)
      composer.endReplaceGroup()
    }
  }
}
