/*
 * Carries the current project and event-list streams together with the screen's back, volunteer
 * and report-concern callbacks, so one value can be handed to the screen's composables.
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectEvent

@Immutable
data class SelectVolunteerEventUiState(
    val currentProjectFlow: StateFlow<Project?>,
    val eventListFlow: StateFlow<List<ProjectEvent>>,
    val onBack: () -> Unit,
    val onVolunteer: (projectEvent: ProjectEvent) -> Unit,
    val onReportConcern: (project: Project) -> Unit,
)
