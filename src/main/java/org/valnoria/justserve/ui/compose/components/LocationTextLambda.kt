/*
 * Shows a location's name as primary-coloured, clickable text that passes the location back to the
 * caller, and draws nothing when the location is null.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.justserve.model.db.location.Location

@Composable
fun LocationText(
   modifier: Modifier = Modifier,
   location: Location?,
   onLocationClicked: (Location) -> Unit,
) {
   // Returning early means a null location emits no text and takes up no space in the surrounding
   // layout.
   if (location == null) return
   Text(
      text = location.name,
      style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.primary),
      modifier = Modifier
         .clickable(onClick = { onLocationClicked(location) })
         .then(modifier),
   )
}
