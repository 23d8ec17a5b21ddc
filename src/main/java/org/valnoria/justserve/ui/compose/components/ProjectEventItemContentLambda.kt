/*
 * Lays out one project event on a full-width coloured surface. Screens whose smallest width is at
 * least 600dp get a three-column row, and all others get a single stacked column. Both layouts
 * give the same event to the date section, LocationText, the responsibilities text and the
 * volunteer section, and pass the location, volunteer and unvolunteer callbacks straight through.
 * Whether the event has volunteer responsibilities decides which column the location appears in on
 * wide screens.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.model.db.location.Location
import org.valnoria.justserve.model.db.project.ProjectEvent

@Composable
fun ProjectEventItemContent(
   modifier: Modifier,
   event: ProjectEvent,
   onLocationClicked: (Location) -> Unit,
   onVolunteer: (ProjectEvent) -> Unit,
   onUnvolunteer: (ProjectEvent) -> Unit,
   backgroundColor: Color,
) {
   // Null, empty and whitespace-only responsibilities all count as absent. This flag only changes
   // where things go in the wide layout.
   val hasResponsibilities = !event.volunteerResponsibilities.isNullOrBlank()

   Surface(
      modifier = modifier.fillMaxWidth(),
      color = backgroundColor,
   ) {
      Box(
         modifier = Modifier
            .padding(horizontal = 16.dp),
         contentAlignment = Alignment.TopStart
      ) {
         // Screens of at least sw600dp get the three-column layout
         val isLargeScreen = LocalConfiguration.current.smallestScreenWidthDp >= 600

         // smallestScreenWidthDp does not change with rotation, so a device keeps the same layout
         // in both orientations.
         if (isLargeScreen) {
            Row(
               modifier = Modifier.padding(vertical = 16.dp),
               horizontalArrangement = Arrangement.spacedBy(8.dp),
               verticalAlignment = Alignment.Top,
            ) {
               // Each of the three children has weight 1, so they share the row's width equally
               // after the two 8dp gaps.
               Column(
                  modifier = Modifier.weight(1F, fill = true),
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.Start
               ) {
                  ProjectEventItemDateSection(event = event)
                  // With responsibilities, the location moves under the date so that the middle
                  // column can hold the responsibilities text. Without them, the location takes
                  // the middle column instead.
                  if (hasResponsibilities) {
                     LocationText(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        location = event.eventLocation,
                        onLocationClicked = onLocationClicked,
                     )
                  }
               }
               Box(
                  modifier = Modifier.weight(1F, fill = true),
                  contentAlignment = Alignment.TopStart
               ) {
                  if (hasResponsibilities) {
                     VolunteerResponsibilitiesText(
                        event = event,
                     )
                  } else {
                     // LocationText emits nothing for a null eventLocation, so in that case the
                     // middle column stays empty but still keeps its third of the width.
                     LocationText(
                        modifier = Modifier.fillMaxWidth(),
                        location = event.eventLocation,
                        onLocationClicked = onLocationClicked,
                     )
                  }
               }
               Column(
                  modifier = Modifier.weight(1F, fill = true),
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.Start
               ) {
                  ProjectEventItemVolunteerSection(
                     event = event,
                     onVolunteer = onVolunteer,
                     onUnvolunteer = onUnvolunteer,
                  )
               }
            }
         } else {
            // The narrow layout stacks the location and the responsibilities text whatever
            // hasResponsibilities says.
            Column(
               verticalArrangement = Arrangement.Top,
            ) {
               // The 24dp top padding here stands in for the wide layout's 16dp vertical row
               // padding, and the volunteer section's 24dp vertical padding closes the item at the
               // bottom.
               ProjectEventItemDateSection(
                  modifier = Modifier.padding(top = 24.dp),
                  event = event,
               )
               LocationText(
                  modifier = Modifier.fillMaxWidth(),
                  location = event.eventLocation,
                  onLocationClicked = onLocationClicked,
               )
               VolunteerResponsibilitiesText(
                  modifier = Modifier.padding(top = 24.dp),
                  event = event,
               )
               ProjectEventItemVolunteerSection(
                  modifier = Modifier.padding(vertical = 24.dp),
                  event = event,
                  onVolunteer = onVolunteer,
                  onUnvolunteer = onUnvolunteer,
               )
            }
         }
      }
   }
}
