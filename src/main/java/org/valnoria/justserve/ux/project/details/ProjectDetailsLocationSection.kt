/*
 * Composes the content of the location section: the location text for the event, with taps routed
 * to commonTasksUiState.onNavigateToLocation, followed by EventMap padded 8 dp from the top.
 * ProjectDetailsColumnContent builds it only when the first event has a non-null location, so
 * eventLocation is never null here.
 */
package org.valnoria.justserve.ux.project.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.util._FileSystems
import okhttp3.TlsVersion
import org.valnoria.justserve.model.db.location.Location
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState

class ProjectDetailsLocationSection(
    private val eventLocation: Location,
    private val commonTasksUiState: CommonProjectTasksUiState,
    private val isPreview: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TlsVersion.Companion.LocationText(
                null,
                eventLocation,
                commonTasksUiState.onNavigateToLocation,
                composer,
                0,
                1
            )

            // The map is left out of previews
            if (!isPreview) {
                // EventMap gets the same location as the text, a false flag and null for its two
                // optional arguments.
                _FileSystems.EventMap(
                    Modifier.padding(top = 8.dp),
                    eventLocation,
                    false,
                    null,
                    null,
                    composer,
                    6
                )
            }
        }
    }
}
