/*
 * Drives the availability screen by pairing option lists from OptionsRepository with the user's
 * stored day and time selections. Stored selections are copied into two local MutableStateFlows as
 * they are emitted. The toggle callbacks in uiState edit these local lists and write them back
 * through the save methods, so the screen reads its selections from the local flows.
 */
package org.valnoria.justserve.ux.profile.availabiity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.model.repository.UserSettingsRepository
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

class AvailabilityViewModel(
    private val optionsRepository: OptionsRepository,
    private val userSettingsRepository: UserSettingsRepository,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * These hold the selected option ids. They start empty, and each repository emission replaces
     * the whole list.
     */
    val userSelectedDaysFlow: MutableStateFlow<List<String>>
    val userSelectedTimeFLow: MutableStateFlow<List<String>>
    val uiState: AvailabilityUiState

    init {
        val availableDaysStateFlow = optionsRepository.getDaysOfTheWeekOptionsFlow()
            .stateInDefault(viewModelScope, emptyList())

        userSelectedDaysFlow = MutableStateFlow(emptyList<String>())

        val availableTimeStateFlow = optionsRepository.getTimeOfDayOptionsFlow()
            .stateInDefault(viewModelScope, emptyList())
        userSelectedTimeFLow = MutableStateFlow(emptyList<String>())

        // Keep the local selections in sync with the stored user settings
        userSettingsRepository.selectedDaysOfWeekFlow.onEach {
            // Each emission of stored days first calls refreshContentOptions and only then updates
            // the local list.
            optionsRepository.refreshContentOptions()
            userSelectedDaysFlow.value = it
        }.launchIn(viewModelScope)
        userSettingsRepository.selectedTimeOfDayFlow.onEach {
            userSelectedTimeFLow.value = it
        }.launchIn(viewModelScope)

        uiState = AvailabilityUiState(
            availableDaysStateFlow = availableDaysStateFlow,
            selectedDaysStateFlow = userSelectedDaysFlow,
            availableTimeStateFlow = availableTimeStateFlow,
            selectedTimeStateFlow = userSelectedTimeFLow,
            onDayChanged = {
                val selectedDaysOfWeek = userSelectedDaysFlow.value
                    .toMutableList()
                it.id.let { daysOfWeek ->
                    if (selectedDaysOfWeek.contains(daysOfWeek)) {
                        selectedDaysOfWeek.remove(daysOfWeek)
                    } else {
                        selectedDaysOfWeek.add(daysOfWeek)
                    }
                }
                userSelectedDaysFlow.value = selectedDaysOfWeek
                saveDaysOfWeek()
            },
            onTimeChanged = {
                val selectedTimesOfDay = userSelectedTimeFLow.value
                    .toMutableList()
                it.id.let { timeOfDay ->
                    if (selectedTimesOfDay.contains(timeOfDay)) {
                        selectedTimesOfDay.remove(timeOfDay)
                    } else {
                        selectedTimesOfDay.add(timeOfDay)
                    }
                }
                userSelectedTimeFLow.value = selectedTimesOfDay
                saveTimesOfDay()
            },
            onBack = ::onBack,
        )
    }

    /**
     * Sends the current local list to the repository. isDebounce is passed through unchanged and
     * defaults to true, which is the value the toggle callbacks use.
     */
    fun saveDaysOfWeek(isDebounce: Boolean = true) {
        userSettingsRepository.saveDaysOfWeek(userSelectedDaysFlow.value, isDebounce)
    }

    fun saveTimesOfDay(isDebounce: Boolean = true) {
        userSettingsRepository.saveTimesOfDay(userSelectedTimeFLow.value, isDebounce)
    }
}
