/*
 * Backs an account-editing form: it loads the user's account details from a store-backed
 * repository flow into two-way-bindable observable fields, and sends user actions back as events
 * through a channel. Each store response updates the loading and error flows. Each new data value
 * fills the fields and records a hash snapshot, which later decides whether there are unsaved
 * changes. Country options and state/province options are kept in step from two sides: whichever
 * of account details or country list arrives second recomputes the state list. Saving validates
 * the fields, checks error, change and network state, then writes through the repository and
 * reports the outcome as an Event.
 */
package org.valnoria.justserve.ux.profile.account

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.auth.RegistrationValidator
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.model.data.option.StateProvinceOption
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.data.user.EditAccountDetails
import org.valnoria.justserve.model.data.user.EditPersonalSettingsDetails
import org.valnoria.justserve.model.data.user.UpdateUserProfileConflict
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.data.user.UserAddressDetails
import org.valnoria.justserve.model.repository.EditAccountRepository
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.model.repository.SettingsRepository
import org.valnoria.justserve.util.DebounceUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.network.NetworkUtil

class EditAccountViewModel @Inject constructor(
    internal val editAccountRepository: EditAccountRepository,
    private val optionsRepository: OptionsRepository,
    private val registrationValidator: RegistrationValidator,
    private val networkUtil: NetworkUtil,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Hash of the most recently loaded EditAccountDetails; null until the first data response
     * arrives. settingsHashChanged compares against it, so any edit that yields an equal hash
     * counts as no change.
     */
    private var initialSettingsHash: Int? = null

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    val username = ObservableField("")
    val firstName = ObservableField("")
    val lastName = ObservableField("")
    val email = ObservableField("")
    val phone = ObservableField("")
    val address = ObservableField("")
    val stateProvince = ObservableField("")
    val postalCode = ObservableField("")
    val city = ObservableField("")
    val countryName = ObservableField("")
    /**
     * The distance unit is held as the id of the selected chip view. getEditedAccountValues maps
     * it back to DistanceUnits and throws for any id other than the two chips.
     */
    val distanceUnitsViewId = ObservableInt(R.id.milesChip)

    // Validation fields
    val invalidUsername = ObservableBoolean(false)
    /**
     * Set only when the server reports a duplicate on save; cleared by onUsernameChanged together
     * with invalidUsername.
     */
    val usernameAlreadyTaken = ObservableBoolean(false)
    val invalidFirstName = ObservableBoolean(false)
    val invalidLastName = ObservableBoolean(false)
    val invalidEmail = ObservableBoolean(false)
    val emailAlreadyTaken = ObservableBoolean(false)
    val invalidCountry = ObservableBoolean(false)

    private val isSavingStateFlow = MutableStateFlow(false)
    val isSavingFlow: Flow<Boolean> = isSavingStateFlow

    private val countryOptionsLoadingStateFlow = MutableStateFlow(false)
    private val accountInfoLoadingStateFlow = MutableStateFlow(false)

    /**
     * Both sources start at false, so this emits false at once and stays true while either the
     * countries or the account details are being fetched.
     */
    val isLoadingFlow: Flow<Boolean> = combine(
        countryOptionsLoadingStateFlow,
        accountInfoLoadingStateFlow,
    ) { countryOptionsLoading, accountInfoLoading -> countryOptionsLoading || accountInfoLoading }

    /**
     * A StateFlow despite its name, so tryEmit and emit always succeed and only the latest state
     * is kept; errorStateFlow exposes this same mutable instance.
     */
    private val errorStateChannel = MutableStateFlow<ErrorState>(ErrorState.NoError)
    val errorStateFlow = errorStateChannel

    /**
     * Null until account details load or the user picks a country; it becomes an empty string when
     * the edited values are built.
     */
    private var selectedCountryCodeAlpha3: String? = null

    /**
     * The last country list seen, kept so updateAccountDetails can find state/province options if
     * countries arrived before the account details.
     */
    private var countryOptionsFlowCache: List<CountryOption> = emptyList()
    /**
     * A cold flow: nothing is fetched or cached until a consumer collects it, and the side effects
     * below run once per collector. Every StoreResponse updates the loading flag, but only
     * non-null Data values that differ from the previous one pass on.
     */
    val countryOptionsFlow = optionsRepository.getCountriesByLanguageFlow()
        .onEach {
            countryOptionsLoadingStateFlow.value = it.isLoadingFromFetcher()
        }
        .filterIsInstance<StoreResponse.Data<List<CountryOption>>>()
        .mapLatest { it.value }
        .filterNotNull()
        .distinctUntilChanged()
        .onEach {
            countryOptionsFlowCache = it
            // Covers the case where account details loaded first: the saved country code is
            // already known, so its state/province list is filled in now.
            updateStateProvinceOptions(selectedCountryCodeAlpha3, it)
        }

    private val _stateProvinceOptionsStateFlow = MutableStateFlow<List<StateProvinceOption>>(emptyList())
    val stateProvinceOptionsFlow: Flow<List<StateProvinceOption>> = _stateProvinceOptionsStateFlow

    internal val debounceUtil = DebounceUtil(viewModelScope)

    /**
     * Every store response, including loading and error ones, updates the loading and error flows
     * before non-data responses are filtered out.
     */
    init {
        // Observe account details fetcher
        editAccountRepository.editAccountFlow
            .onEach {
                updateAccountDataStates(it)
            }
            .filterIsInstance<StoreResponse.Data<EditAccountDetails>>()
            .mapLatest { it.value }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                updateAccountDetails(it)
                // The snapshot is taken after the fields are filled, so the form starts in the
                // "unchanged" state for back navigation and save.
                initialSettingsHash = it.hashCode()
            }
            .launchIn(viewModelScope)

        initBindingObservableListeners()
    }

    /**
     * For example, code "USA" with a matching option yields that option's stateProvinces; a null
     * code, a null list or a code with no match yields an empty list.
     */
    private fun updateStateProvinceOptions(countryCodeAlpha3: String?, countryOptions: List<CountryOption>?) {
        _stateProvinceOptionsStateFlow.value = if (countryCodeAlpha3 != null) {
            countryOptions
                ?.find { it.countryCodeAlpha3 == countryCodeAlpha3 }
                ?.stateProvinces ?: emptyList()
        } else emptyList()
    }

    /**
     * These listeners only clear validation flags as the user edits; setting the flags happens in
     * validateAccountDetails and showConflictError.
     */
    private fun initBindingObservableListeners() {
        username.addOnPropertyChangedCallback(usernameCallback())
        firstName.addOnPropertyChangedCallback(firstNameCallback())
        lastName.addOnPropertyChangedCallback(lastNameCallback())
        email.addOnPropertyChangedCallback(emailCallback())
        countryName.addOnPropertyChangedCallback(countryNameCallback())
    }

    private fun usernameCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                onUsernameChanged((sender as ObservableField<*>).get() as String)
            }
        }
    }

    /**
     * Clears both flags together once the text passes the validator, so a duplicate-username flag
     * also goes away on any edit that leaves a valid username; an invalid value leaves the flags
     * as they are.
     */
    internal fun onUsernameChanged(value: String) {
        if ((invalidUsername.get() || usernameAlreadyTaken.get()) && registrationValidator.isValidUsername(value)) {
            invalidUsername.set(false)
            usernameAlreadyTaken.set(false)
        }
    }

    private fun firstNameCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                onFirstNameChanged((sender as ObservableField<*>).get() as String)
            }
        }
    }

    internal fun onFirstNameChanged(value: String) {
        if (invalidFirstName.get() && registrationValidator.isValidName(value)) {
            invalidFirstName.set(false)
        }
    }

    private fun lastNameCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                onLastNameChanged((sender as ObservableField<*>).get() as String)
            }
        }
    }

    internal fun onLastNameChanged(value: String) {
        if (invalidLastName.get() && registrationValidator.isValidName(value)) {
            invalidLastName.set(false)
        }
    }

    private fun emailCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                onEmailChanged((sender as ObservableField<*>).get() as String)
            }
        }
    }

    internal fun onEmailChanged(value: String) {
        if ((invalidEmail.get() || emailAlreadyTaken.get()) && registrationValidator.isValidEmailAddress(value)) {
            invalidEmail.set(false)
            emailAlreadyTaken.set(false)
        }
    }

    private fun countryNameCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                onCountryChanged((sender as ObservableField<*>).get() as String?)
            }
        }
    }

    /**
     * Only blankness is checked here, the same rule validateAccountDetails uses to set the flag.
     */
    internal fun onCountryChanged(value: String?) {
        if (invalidCountry.get() && !value.isNullOrBlank()) {
            invalidCountry.set(false)
        }
    }

    /**
     * Field updates run on Main because setting an ObservableField notifies bound views, and these
     * sets also fire the validation callbacks above.
     */
    private suspend fun updateAccountDetails(editAccountDetails: EditAccountDetails) {
        withContext(Dispatchers.Main) {
            username.set(editAccountDetails.personalDetails.username)
            firstName.set(editAccountDetails.personalDetails.firstName)
            lastName.set(editAccountDetails.personalDetails.lastName)
            email.set(editAccountDetails.personalDetails.email)
            phone.set(editAccountDetails.personalDetails.phone)

            address.set(editAccountDetails.addressDetails.address)
            stateProvince.set(editAccountDetails.addressDetails.state)
            postalCode.set(editAccountDetails.addressDetails.postalCode)
            city.set(editAccountDetails.addressDetails.city)
            if (editAccountDetails.addressDetails.distanceUnits == DistanceUnits.MILES) {
                distanceUnitsViewId.set(R.id.milesChip)
            } else {
                distanceUnitsViewId.set(R.id.kilometersChip)
            }
            countryName.set(editAccountDetails.addressDetails.countryName)
            // The code must be stored before the lookup below, which reads it to pick the
            // state/province list from the cached countries.
            selectedCountryCodeAlpha3 = editAccountDetails.addressDetails.countryCodeAlpha3
            updateStateProvinceOptions(selectedCountryCodeAlpha3, countryOptionsFlowCache)
        }
    }

    /**
     * Maps a response to an error state: an error while offline gives Network(true), an error
     * while online gives Generic, and loading or data responses reset to NoError.
     */
    internal fun updateAccountDataStates(storeResponse: StoreResponse<EditAccountDetails>) {
        accountInfoLoadingStateFlow.value = storeResponse.isLoadingFromFetcher()

        val state = if (storeResponse.isError() && !networkUtil.isConnected()) {
            ErrorState.Network(true)
        } else if (storeResponse.isError()) {
            ErrorState.Generic
        } else {
            ErrorState.NoError
        }
        errorStateChannel.tryEmit(state)
    }

    /**
     * The previous state/province may not belong to the new country, so it is cleared, and the new
     * options come straight from the chosen option rather than from the cache.
     */
    fun onCountrySelected(country: CountryOption) {
        selectedCountryCodeAlpha3 = country.countryCodeAlpha3
        stateProvince.set("")
        _stateProvinceOptionsStateFlow.value = country.stateProvinces
    }

    fun onStateProvinceSelected(stateProvinceOption: StateProvinceOption) {
        stateProvince.set(stateProvinceOption.name)
    }

    /**
     * Hides the error at once for the retry and puts the previous error state back if the
     * repository reports that the reload did not succeed.
     */
    fun onRetryLoadProfile() = viewModelScope.launch {
        val currentErrorState = errorStateChannel.value
        errorStateChannel.emit(ErrorState.NoError)
        if (!editAccountRepository.loadAccountDetailsStoreWithoutCache()) {
            errorStateChannel.emit(currentErrorState)
        }
    }

    /**
     * Builds the details from the current form so they can be validated, compared by hash with the
     * loaded snapshot, and saved. Null fields become empty strings, and the language tag comes
     * from settings rather than from the form.
     */
    private suspend fun getEditedAccountValues(): EditAccountDetails {
        val editPersonalDetails = EditPersonalSettingsDetails(
            username = username.get() ?: "",
            firstName = firstName.get() ?: "",
            lastName = lastName.get() ?: "",
            email = email.get() ?: "",
            phone = phone.get() ?: "",
            bcp47 = settingsRepository.bcp47Language(),
        )
        val editAddressDetails = UserAddressDetails(
            address = address.get() ?: "",
            city = city.get() ?: "",
            state = stateProvince.get() ?: "",
            postalCode = postalCode.get() ?: "",
            distanceUnits = when (distanceUnitsViewId.get()) {
                R.id.milesChip -> DistanceUnits.MILES
                R.id.kilometersChip -> DistanceUnits.KILOMETERS
                else -> throw IllegalStateException("Invalid distance units view id")
            },
            countryCodeAlpha3 = selectedCountryCodeAlpha3 ?: "",
            countryName = countryName.get() ?: "",
        )
        return EditAccountDetails(editPersonalDetails, editAddressDetails)
    }

    /**
     * Checks run in order: with any error state the screen finishes straight away; with an
     * unchanged hash it finishes without a message; otherwise the user is warned about unsaved
     * changes.
     */
    fun verifySaveChangesOrFinish() = viewModelScope.launch {
        val editedAccountValues = getEditedAccountValues()
        when {
            // Don't show the warning if they have errors and just back out
            errorStateChannel.value != ErrorState.NoError -> {
                _eventChannel.sendAsync(Event.Finish())
            }
            // Don't show the warning if nothing has changed
            !settingsHashChanged(editedAccountValues) -> {
                _eventChannel.sendAsync(Event.Finish())
            }
            // Any other case show the warning
            else -> _eventChannel.sendAsync(Event.ShowUnsavedChangesMessage)
        }
    }

    /**
     * Validation runs first, so invalid fields are flagged even when an error state later blocks
     * the save. An unchanged form finishes without saving, and going offline shows a network error
     * instead of calling the repository.
     */
    fun saveChanges() = viewModelScope.launch {
        val editedAccountValues = getEditedAccountValues()
        if (!validateAccountDetails(editedAccountValues)) return@launch

        when {
            // Don't allow saving if there's an error state
            errorStateChannel.value != ErrorState.NoError -> return@launch
            // Don't save if there are no changes
            !settingsHashChanged(editedAccountValues) -> { _eventChannel.sendAsync(Event.Finish()) }
            // Don't allow saving if there's no network
            !networkUtil.isConnected() -> { _eventChannel.sendAsync(Event.ShowSaveNoNetworkError) }
            // All good! Save the changes
            else -> saveChangesInternal(editedAccountValues)
        }
    }

    /**
     * Every rule is checked without returning early, so all invalid fields are flagged in a single
     * pass. The country check reads the countryName field directly rather than the built details.
     */
    private fun validateAccountDetails(currentDetails: EditAccountDetails): Boolean {
        var hasErrors = false
        if (!registrationValidator.isValidUsername(currentDetails.personalDetails.username)) {
            invalidUsername.set(true)
            hasErrors = true
        }

        if (!registrationValidator.isValidName(currentDetails.personalDetails.firstName)) {
            invalidFirstName.set(true)
            hasErrors = true
        }

        if (!registrationValidator.isValidName(currentDetails.personalDetails.lastName)) {
            invalidLastName.set(true)
            hasErrors = true
        }

        if (!registrationValidator.isValidEmailAddress(currentDetails.personalDetails.email)) {
            invalidEmail.set(true)
            hasErrors = true
        }

        if (countryName.get().isNullOrBlank()) {
            invalidCountry.set(true)
            hasErrors = true
        }

        return !hasErrors
    }

    /**
     * Runs on the IO dispatcher. The saving flag covers only the repository call and is reset
     * before the result is turned into an event.
     */
    private fun saveChangesInternal(currentDetails: EditAccountDetails) = viewModelScope.launch(Dispatchers.IO) {
        isSavingStateFlow.value = true
        val result = editAccountRepository.saveAccountDetails(currentDetails)
        isSavingStateFlow.value = false

        // Success finishes the screen with a confirmation message; a conflict keeps the screen
        // open and flags the duplicated field; any other result shows a generic save error.
        if (result is UpdateUserProfileResult.Success) {
            _eventChannel.sendAsync(Event.Finish(R.string.changes_saved_message))
        } else if (result is UpdateUserProfileResult.Conflict) {
            showConflictError(result.conflict)
        } else {
            _eventChannel.sendAsync(Event.ShowErrorSavingAccount)
        }
    }

    private fun showConflictError(conflict: UpdateUserProfileConflict) {
        when (conflict) {
            UpdateUserProfileConflict.DUPLICATE_USERNAME -> {
                usernameAlreadyTaken.set(true)
            }
            UpdateUserProfileConflict.DUPLICATE_EMAIL -> {
                emailAlreadyTaken.set(true)
            }
        }
    }

    /**
     * True when no snapshot exists yet, so with no loaded details, back shows the unsaved-changes
     * warning and save can proceed. Otherwise, for example, changing only the city changes the
     * hash and returns true.
     */
    private fun settingsHashChanged(currentDetails: EditAccountDetails): Boolean {
        val hashCode = currentDetails.hashCode()
        return initialSettingsHash == null || initialSettingsHash != hashCode
    }

    /**
     * One-shot commands for the screen, sent through eventChannel. Finish carries an optional
     * string resource id for a message to show as the screen closes.
     */
    sealed class Event {
        object ShowSaveNoNetworkError : Event()
        object ShowErrorSavingAccount : Event()
        object ShowUnsavedChangesMessage : Event()
        data class Finish(val messageResId: Int? = null) : Event()
    }
}
