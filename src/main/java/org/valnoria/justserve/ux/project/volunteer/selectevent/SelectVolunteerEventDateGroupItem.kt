/*
 * Draws the sticky header for one date group of events, titled by the group's first event and
 * shaded to match the rows beneath it.
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.valnoria.justserve.model.db.project.ProjectEvent

internal class SelectVolunteerEventDateGroupItem(
    private val dateGroupIndex: Int,
    private val dateGroup: List<ProjectEvent>,
    private val isSingleDateWithValidLocation: Boolean,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The group must be non-empty, since first() throws on an empty list.
        ProjectEventItemTitle(
            projectEvent = dateGroup.first(),
            // Date groups alternate their background unless there is only a single date
            background = if (isSingleDateWithValidLocation) {
                MaterialTheme.colorScheme.surface
            } else if (dateGroupIndex % 2 == 0) {
                MaterialTheme.colorScheme.surfaceVariant
            } else {
                MaterialTheme.colorScheme.surface
            }
        )
    }
}
