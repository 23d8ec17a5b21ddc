/*
 * Renders one event row of a date group, chosen by index, and wires the row's location, volunteer
 * and unvolunteer actions to the shared task state and the screen state.
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState

internal class SelectVolunteerEventItemContent(
    private val items: List<ProjectEvent>,
    private val dateGroupIndex: Int,
    private val commonTasksUiState: CommonProjectTasksUiState,
    private val uiState: SelectVolunteerEventUiState,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index comes from the list's items(count) call, so it must stay below the size of the
        // list passed in here.
        val projectEvent = items[index]
        ProjectEventItemContent(
            projectEvent = projectEvent,
            onNavigateToLocation = commonTasksUiState.onNavigateToLocation,
            onVolunteer = uiState.onVolunteer,
            showUnvolunteerConfirmationDialog = commonTasksUiState.showUnvolunteerConfirmationDialog,
            background = if (dateGroupIndex % 2 == 0) {
                // Shading follows the group index, not the row index, so every row in a group
                // shares one color.
                MaterialTheme.colorScheme.surfaceVariant
            } else {
                MaterialTheme.colorScheme.surface
            },
        )
    }
}
