/*
 * Wraps a Material 3 TextButton whose label can carry an optional leading icon and switches
 * between a bold extra-large label style and the body-large style.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.ui.compose.theme.labelExtraLarge

@Composable
fun JSTextButton(
   onClick: () -> Unit,
   modifier: Modifier = Modifier,
   text: String,
   icon: (@Composable () -> Unit)? = null,
   enabled: Boolean = true,
   large: Boolean = false,
) {
   TextButton(
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
   ) {
      // When an icon is given, it is drawn before the label inside the button's row content.
      if (icon != null) {
         icon()
      }
      Text(
         text = text,
         modifier = Modifier
            .padding(bottom = 2.dp)
            .then(
               if (icon != null) {
                  // The 8dp start gap is added only when an icon precedes the label. The 2dp
                  // bottom padding applies in both cases.
                  Modifier.padding(start = 8.dp)
               } else Modifier
            ),
         style = if (large) MaterialTheme.typography.labelExtraLarge.copy(fontWeight = FontWeight.Bold) else MaterialTheme.typography.bodyLarge
      )
   }
}
