/*
 * Exposes one state object for the event-selection screen. It feeds the screen the volunteer
 * repository's project and event flows and routes back presses to popBackStack from the delegated
 * navigation helper.
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.justserve.model.repository.VolunteerRepository
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

@HiltViewModel
class SelectVolunteerViewModel @Inject constructor(
    private val volunteerRepository: VolunteerRepository,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {
    /**
     * The state is built once at construction, so the same instance serves the view model's whole
     * lifetime.
     */
    val uiState = SelectVolunteerEventUiState(
        currentProjectFlow = volunteerRepository.currentProjectFlow,
        eventListFlow = volunteerRepository.projectEventListFlow,
        onBack = { popBackStack() },
        onVolunteer = ::onVolunteer,
        onReportConcern = ::onReportConcern,
    )
}
