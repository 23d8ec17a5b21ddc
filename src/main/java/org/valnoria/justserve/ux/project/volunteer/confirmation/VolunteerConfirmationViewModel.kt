/*
 * Passes the repository's current project, event and first-available-date flows straight through,
 * so collectors see the repository's own flows. It also builds one UiState whose callbacks route
 * to this ViewModel.
 */
package org.valnoria.justserve.ux.project.volunteer.confirmation

import androidx.lifecycle.ViewModel
import org.valnoria.justserve.model.repository.VolunteerRepository
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

class VolunteerConfirmationViewModel(
    volunteerRepository: VolunteerRepository
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    val currentProjectFlow = volunteerRepository.currentProjectFlow
    val currentProjectEventFlow = volunteerRepository.currentProjectEventFlow
    val firstAvailableDateSelectedFlow = volunteerRepository.firstAvailableDateSelectedFlow

    /**
     * Built once at construction; onBack calls popBackStack, which comes from the ViewModelNav
     * delegate.
     */
    val uiState = VolunteerConfirmationUiState(
        onBack = { popBackStack() },
        onAddToCalendar = ::onAddToCalendar,
    )

    private fun onAddToCalendar() {
    }
}
