/*
 * Bundles what a project-preferences screen reads and calls: every volunteer option, the user's
 * chosen ones, a toggle handler and a back handler.
 */
package org.valnoria.justserve.ux.profile.projectpreferences

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.model.data.settings.VolunteerOptions

data class ProjectPreferencesUiState(
    val volunteerOptionsStateFlow: StateFlow<List<VolunteerOptions>>,
    val selectedVolunteerOptionsStateFlow: StateFlow<List<VolunteerOptions>>,
    val onVolunteerOptionsChanged: (VolunteerOptions) -> Unit,
    val onBack: () -> Unit,
)
