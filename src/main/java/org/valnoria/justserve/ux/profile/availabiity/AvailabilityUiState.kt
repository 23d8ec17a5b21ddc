/*
 * Groups the flows and callbacks for the availability screen: option lists and selected ids for
 * days and times, plus handlers for toggling an option and for going back.
 */
package org.valnoria.justserve.ux.profile.availabiity

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.model.db.daysotheweek.DaysOfTheWeekOption
import org.valnoria.justserve.model.db.timeofday.TimesOfDayOption

data class AvailabilityUiState(
    val availableDaysStateFlow: StateFlow<List<DaysOfTheWeekOption>>,
    val selectedDaysStateFlow: StateFlow<List<String>>,
    val availableTimeStateFlow: StateFlow<List<TimesOfDayOption>>,
    val selectedTimeStateFlow: StateFlow<List<String>>,
    val onDayChanged: (DaysOfTheWeekOption) -> Unit,
    val onTimeChanged: (TimesOfDayOption) -> Unit,
    val onBack: () -> Unit,
)
