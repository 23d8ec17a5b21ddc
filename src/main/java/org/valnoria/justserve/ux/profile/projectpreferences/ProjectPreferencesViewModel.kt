/*
 * Keeps the user's chosen volunteer options in a private state flow and writes them back through
 * the settings repository. The init block fills that flow from stored settings, and the UI state
 * exposes it as the selection. Each toggle saves with a medium delay, while going back saves with
 * no delay and then pops the back stack.
 */
package org.valnoria.justserve.ux.profile.projectpreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.valnoria.justserve.model.data.settings.VolunteerOptions
import org.valnoria.justserve.model.repository.UserSettingsRepository
import org.valnoria.justserve.work.WorkScheduler
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

class ProjectPreferencesViewModel(
    private val userSettingsRepository: UserSettingsRepository
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    private val userSelectedVolunteerOptionsFlow = MutableStateFlow(emptyList<VolunteerOptions>())

    init {
        userSettingsRepository.getVolunteerOptions()
            .onEach {
                // Each emission replaces the whole selection, so a later emission overwrites
                // toggles made before it.
                userSelectedVolunteerOptionsFlow.value = it
            }
            .launchIn(viewModelScope)
    }

    val uiState = ProjectPreferencesUiState(
        volunteerOptionsStateFlow = MutableStateFlow(VolunteerOptions.values().toList()),
        selectedVolunteerOptionsStateFlow = userSelectedVolunteerOptionsFlow,
        onVolunteerOptionsChanged = ::onVolunteerOptionsChanged,
        onBack = ::onBack,
    )

    private fun onVolunteerOptionsChanged(option: VolunteerOptions) {
        val volunteerOptions = userSelectedVolunteerOptionsFlow.value
        // A selected option is removed (first occurrence only) and an unselected one is appended;
        // for example, [A, B] toggled with B gives [A], and toggled with C gives [A, B, C].
        userSelectedVolunteerOptionsFlow.value = if (volunteerOptions.contains(option)) {
            volunteerOptions.toMutableList()
                .apply {
                    remove(option)
                }
        } else {
            volunteerOptions + option
        }
        saveChanges(true)
    }

    private fun onBack() {
        // Saves the current selection with Delay.NONE before leaving, rather than the MEDIUM delay
        // used for each toggle.
        saveChanges(false)
        popBackStack()
    }

    private fun saveChanges(delay: Boolean) {
        userSettingsRepository.saveUserProjectAttributes(
            attributes = userSelectedVolunteerOptionsFlow.value,
            delay = if (delay) WorkScheduler.Companion.Delay.MEDIUM else WorkScheduler.Companion.Delay.NONE
        )
    }
}
