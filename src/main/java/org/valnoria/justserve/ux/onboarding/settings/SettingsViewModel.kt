/*
 * Holds the state of a settings screen where the user picks days, times, volunteer options,
 * sign-up and contact preferences and a phone number, then saves them. The init block copies
 * repository flows into local MutableStateFlows. Saved choices seed the selections, and later
 * toggles change only these local copies until saveChanges runs. All flows and callbacks are
 * bundled into one SettingsUiState for the screen. Saving validates the phone number, writes the
 * general settings in a chain that stops at the first failure, and writes the phone number through
 * the account repository only while SMS notifications are selected.
 */
package org.valnoria.justserve.ux.onboarding.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.onPreferenceChanged
import co.touchlab.kermit.Logger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.justserve.model.data.settings.ContactPreferences
import org.valnoria.justserve.model.data.settings.SignUpPreferences
import org.valnoria.justserve.model.data.settings.VolunteerOptions
import org.valnoria.justserve.model.data.user.EditAccountDetails
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.repository.EditAccountRepository
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.model.repository.UserSettingsRepository
import org.valnoria.mobile.ext.stateInDefault

/**
 * Each option list has a matching selection flow. The volunteer, sign-up and contact option lists
 * are fixed enum entries, while the day and time options come from the options repository and
 * start empty.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsViewModel(
    val userSettingsRepository: UserSettingsRepository,
    val optionsRepository: OptionsRepository,
    val editAccountRepository: EditAccountRepository,
) : ViewModel() {

    private val daysOfTheWeekFlow = optionsRepository.getDaysOfWeekOptionsFlow()
        .stateInDefault(scope = viewModelScope, initialValue = emptyList())
    /**
     * Stores option ids rather than option objects, because the toggle callbacks add and remove
     * day.id values.
     */
    private val userSelectedDaysFlow = MutableStateFlow<List<String>>(emptyList())

    private val timeOfDayFlow = optionsRepository.getTimeOfDayOptionsFlow()
        .stateInDefault(scope = viewModelScope, initialValue = emptyList())
    private val userSelectedTimeFLow = MutableStateFlow<List<String>>(emptyList())

    private val volunteerOptionsFlow = MutableStateFlow(VolunteerOptions.entries)
    private val userSelectedVolunteerOptionsFlow = MutableStateFlow<List<VolunteerOptions>>(emptyList())

    private val signUpPreferencesFlow = MutableStateFlow(SignUpPreferences.entries)
    private val userSelectedSignUpPreferencesFlow = MutableStateFlow<List<SignUpPreferences>>(emptyList())

    private val contactPreferencesFlow = MutableStateFlow(ContactPreferences.entries)
    private val userSelectedContactPreferenceFLow = MutableStateFlow<List<ContactPreferences>>(emptyList())

    private val showPhoneNumberFieldFlow = MutableStateFlow(false)
    private val phoneNumberFlow = MutableStateFlow("")
    private val phoneNumberErrorFlow = MutableStateFlow(false)

    private val isLoadingFlow = MutableStateFlow(false)
    private val isSubmitCompleteFlow = MutableStateFlow<UpdateUserProfileResult?>(null)

    /**
     * Assigned by the account listener in init. saveSettings reads it when the phone number is
     * written, so account data must have arrived before that point.
     */
    private lateinit var currentEditAccountInfo: EditAccountDetails

    val uiState: SettingsUiState

    init {
        val editAccountFlow = editAccountRepository.editAccountFlow

        // Register listener for editable account info
        editAccountFlow
            .mapLatest { it.dataOrNull() }
            .filterNotNull()
            .onEach { editAccount ->
                currentEditAccountInfo = editAccount
                // Values whose dataOrNull() is null are filtered out above. Each new account
                // emission overwrites the phone field, including any edit the user has not saved.
                phoneNumberFlow.value = editAccount.personalDetails.phone
            }
            .launchIn(viewModelScope)

        // Checkboxes
        userSettingsRepository.selectedDaysOfWeekFlow
            .onEach {
                // Every emission of saved days also refreshes the content options before the
                // selection is copied.
                optionsRepository.refreshContentOptions()
                userSelectedDaysFlow.value = it
            }
            .launchIn(viewModelScope)

        userSettingsRepository.selectedTimeOfDayFlow
            .onEach {
                userSelectedTimeFLow.value = it
            }
            .launchIn(viewModelScope)

        userSettingsRepository.getSelectedContactSettingsFlow()
            .onEach {
                userSelectedContactPreferenceFLow.value = it
            }
            .launchIn(viewModelScope)

        userSettingsRepository.getSelectedSignUpSettingsFlow()
            .onEach {
                userSelectedSignUpPreferencesFlow.value = it
                // Keeps the phone field visible only while SMS notifications are among the saved
                // sign-up choices.
                showPhoneNumberFieldFlow.value = it.contains(SignUpPreferences.SMS_NOTIFICATION_NOTIFICATIONS)
            }
            .launchIn(viewModelScope)

        userSettingsRepository.getSelectedVolunteerSettingsFlow()
            .onEach {
                userSelectedVolunteerOptionsFlow.value = it
            }
            .launchIn(viewModelScope)

        // True when at least one of the five selections is non-empty. For example, one selected
        // day with nothing else enables submit, and clearing every box disables it. The phone
        // number does not affect this flag.
        val enableSubmitFlow = combine(
            userSelectedDaysFlow,
            userSelectedTimeFLow,
            userSelectedVolunteerOptionsFlow,
            userSelectedSignUpPreferencesFlow,
            userSelectedContactPreferenceFLow,
        ) { userSelectedDays, userSelectedTimes, userSelectedVolunteerOptions, userSelectedSignUpPreferences, userSelectedContactPreferences ->
            userSelectedDays.isNotEmpty()
                    || userSelectedTimes.isNotEmpty()
                    || userSelectedVolunteerOptions.isNotEmpty()
                    || userSelectedSignUpPreferences.isNotEmpty()
                    || userSelectedContactPreferences.isNotEmpty()
        }.stateInDefault(viewModelScope, false)

        uiState = SettingsUiState(
            daysOfweekOptionsFlow = daysOfTheWeekFlow,
            selectedDaysFlow = userSelectedDaysFlow,
            timeOfdayOptionsFlow = timeOfDayFlow,
            selectedTimesFlow = userSelectedTimeFLow,
            volunteerOptionsFlow = volunteerOptionsFlow,
            selectedVolunteerOptionsFlow = userSelectedVolunteerOptionsFlow,
            signupOptionsFlow = signUpPreferencesFlow,
            selectedSignupFlow = userSelectedSignUpPreferencesFlow,
            contactPreferencesFlow = contactPreferencesFlow,
            selectedContactPrefFlow = userSelectedContactPreferenceFLow,
            phoneNumberFlow = phoneNumberFlow,
            phoneNumberErrorFlow = phoneNumberErrorFlow,
            isLoadingFlow = isLoadingFlow,
            isSubmitCompleteFlow = isSubmitCompleteFlow,
            showPhoneNumberFieldFlow = showPhoneNumberFieldFlow,
            onToggleSelectedDay = { day ->
                val selectednewOptions = buildList {
                    addAll(userSelectedDaysFlow.value)
                    // Copies the current list, then removes the id if present or appends it
                    // otherwise. For example, toggling mon on [mon] gives [], and toggling tue on
                    // [mon] gives [mon, tue]. A fresh list is built and assigned, so the current
                    // value is never mutated in place.
                    if (contains(day.id)) remove(day.id) else add(day.id)
                }
                userSelectedDaysFlow.value = selectednewOptions
            },
            onToggleSelectedTime = { time ->
                val selectednewOptions = buildList {
                    addAll(userSelectedTimeFLow.value)
                    if (contains(time.id)) remove(time.id) else add(time.id)
                }
                userSelectedTimeFLow.value = selectednewOptions
            },
            onToggleSignupOptions = { option ->
                onPreferenceChanged(option, userSelectedSignUpPreferencesFlow)
                showPhoneNumberFieldFlow.value = userSelectedSignUpPreferencesFlow.value.contains(SignUpPreferences.SMS_NOTIFICATION_NOTIFICATIONS)
            },
            onToggleContactPreferenceOptions = { option ->
                onPreferenceChanged(option, userSelectedContactPreferenceFLow)
            },
            onToggleVolunteerOptions = { option ->
                onPreferenceChanged(option, userSelectedVolunteerOptionsFlow)
            },
            onPhoneNumberChanged = { phoneNumber -> onPhoneNumberChanged(phoneNumber) },
            onSaveAll = { saveChanges() },
            enableSubmitFlow = enableSubmitFlow,
        )
    }

    /**
     * Returns Success only when the general settings chain and the phone step both succeed.
     */
    private suspend fun saveSettings(): UpdateUserProfileResult {
        var savedGeneralSettings = false
        var savedPhoneNumbers = false

        // Save general user settings
        val saveDayOfWeekResult = userSettingsRepository.saveDayOfWeek(userSelectedDaysFlow.value)
        // Save General Settings
        if (saveDayOfWeekResult == UpdateUserProfileResult.Success) {
            // Each save runs only if the previous one returned Success. A failed day save
            // therefore skips the times, volunteer options and contact preferences, and leaves
            // savedGeneralSettings false.
            val timeOfDayResult = userSettingsRepository.saveTimesOfDay(userSelectedTimeFLow.value)
            if (timeOfDayResult == UpdateUserProfileResult.Success) {
                val volunteerOptionsResult = userSettingsRepository.saveVolunteerOptions(userSelectedVolunteerOptionsFlow.value)
                if (volunteerOptionsResult == UpdateUserProfileResult.Success) {
                    // Contact and sign-up preferences are sent together in a single call, and its
                    // result decides the whole general-settings outcome.
                    savedGeneralSettings = userSettingsRepository.saveContactPreferences(
                        contactPreferences = userSelectedContactPreferenceFLow.value,
                        signUpPreferences = userSelectedSignUpPreferencesFlow.value
                    ) == UpdateUserProfileResult.Success
                }
            }
        }

        // Uses the current visibility flag, so the phone number is written only while SMS
        // notifications are selected. Otherwise the phone step counts as passed.
        if (showPhoneNumberFieldFlow.value) {
            // Save phone numbers
            val phoneNumber = phoneNumberFlow.value
            // Copies the last loaded account details with only the phone replaced, so every other
            // account field is sent back as it was loaded.
            val personalDetails = currentEditAccountInfo.personalDetails.copy(phone = phoneNumber)
            val userInfo = currentEditAccountInfo.copy(personalDetails = personalDetails)
            val result = editAccountRepository.saveAccountDetails(userInfo)
            savedPhoneNumbers = result == UpdateUserProfileResult.Success
        } else {
            savedPhoneNumbers = true // Pass checking saved phone numbers
        }

        // Either failure yields Error. For example, if all settings save but the phone write
        // fails, the result is still Error.
        return if (savedGeneralSettings && savedPhoneNumbers) UpdateUserProfileResult.Success
        else {
            Logger.w { "Failed to save settings, but proceeding anyways." }
            UpdateUserProfileResult.Error
        }
    }

    /**
     * Validation runs first. If SMS is selected and the phone number is empty, the coroutine
     * returns before saving and the loading flag is never set. Otherwise loading is shown for the
     * duration of saveSettings, and its result is published to isSubmitCompleteFlow.
     */
    fun saveChanges() {
        viewModelScope.launch {
            validatePhoneNumber(phoneNumberFlow.value)
            if (phoneNumberErrorFlow.value) return@launch
            isLoadingFlow.value = true
            isSubmitCompleteFlow.value = saveSettings()
            isLoadingFlow.value = false
        }
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        // Stores the text before validating, so the error clears as soon as the field becomes
        // non-empty.
        phoneNumberFlow.value = phoneNumber
        validatePhoneNumber(phoneNumber)
    }

    fun validatePhoneNumber(phoneNumber: String) {
        // Flags an error only for an empty number while SMS notifications are selected. Any
        // non-empty string passes, and an empty number is accepted when SMS is not selected.
        phoneNumberErrorFlow.value = phoneNumber.isEmpty() && userSelectedSignUpPreferencesFlow.value.contains(SignUpPreferences.SMS_NOTIFICATION_NOTIFICATIONS)
    }
}
