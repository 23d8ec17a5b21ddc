/*
 * Holds the state and callbacks for a settings screen. Each choice group pairs a flow of available
 * items with a flow of current selections. Other flows carry the phone number text and its error,
 * loading, submit-complete and phone-visibility flags, and whether the page has unsaved changes.
 * Every field is a read-only StateFlow, so the screen can report user actions only through the
 * lambdas.
 */
package org.valnoria.justserve.ux.onboarding.settings

import kotlinx.coroutines.flow.StateFlow

/**
 * The sign-up preference holds a single selected value, while days, times, volunteer options and
 * contact preferences each hold a list.
 */
data class SettingsUiState(
    val availableDaysStateFlow: StateFlow<List<DayTimePosition>>,
    val selectedDaysStateFlow: StateFlow<List<DayTimePosition>>,

    val availableTimeStateFlow: StateFlow<List<MomentPosition>>,
    val selectedTimeStateFlow: StateFlow<List<MomentPosition>>,

    val volunteerOptionsStateFlow: StateFlow<List<SettingsOption>>,
    val selectedVolunteerOptionsStateFlow: StateFlow<List<SettingsOption>>,

    val signUpPreferencesStateFlow: StateFlow<List<SettingsPreference>>,
    val selectedSignUpPreferenceStateFlow: StateFlow<SettingsPreference>,
    val contactPreferencesStateFlow: StateFlow<List<SettingsPreference>>,
    val selectedContactPreferencesStateFlow: StateFlow<List<SettingsPreference>>,

    val phoneNumberStateFlow: StateFlow<String>,
    val phoneNumberErrorStateFlow: StateFlow<String>,

    val isLoadingStateFlow: StateFlow<Boolean>,
    val isSubmitCompleteStateFlow: StateFlow<Boolean>,

    val showPhoneNumberStateFlow: StateFlow<Boolean>,

    val onDayChanged: (DayTimePosition) -> Unit,
    val onTimeChanged: (MomentPosition) -> Unit,
    val onSignUpNotificationsChanged: (SettingsPreference) -> Unit,
    val onContactPreferenceChanged: (SettingsPreference) -> Unit,
    val onVolunteerOptionsChanged: (SettingsOption) -> Unit,
    val onPhoneNumberChanged: (String) -> Unit,
    val onSaveChanges: () -> Unit,

    val pageHasChangesFlow: StateFlow<Boolean>,
)
