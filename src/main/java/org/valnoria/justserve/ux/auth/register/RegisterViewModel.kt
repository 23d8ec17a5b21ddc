/*
 * Runs a sign-up form whose six data-binding fields are seeded from SavedStateHandle and written
 * back there after each debounced edit, with the password going through encryptUtil. Error flags
 * are raised only when onRegisterPressed gets a failed validation, and each field's change handler
 * can only clear its own flag once the new value passes the validator. The country list comes from
 * OptionsRepository, and the chosen country decides whether zipCity is checked as a zip or as a
 * city. One-off outcomes such as navigation, connectivity, load failures and server results go out
 * through eventChannel, while registeringFlow reports an account call in progress.
 */
package org.valnoria.justserve.ux.auth.register

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.ext.getDecrypted
import org.valnoria.justserve.ext.setEncrypted
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.auth.RegisterResult
import org.valnoria.justserve.model.data.auth.RegistrationValidator
import org.valnoria.justserve.model.data.auth.RegistrationValidator.RegistrationFieldError
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.model.data.user.ZipCityMode
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.util.DebounceUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.util.EncryptUtil

class RegisterViewModel @Inject constructor(
        optionsRepository: OptionsRepository,
        private val accountManager: AccountManager,
        private val networkUtil: NetworkUtil,
        private val encryptUtil: EncryptUtil,
        private val registrationValidator: RegistrationValidator,
        private val savedStateHandle: SavedStateHandle)
    : ViewModel() {

    /**
     * One-shot UI actions, delivered through eventChannel. RegistrationSuccess carries the email
     * returned in the account manager's result, not the text typed into the form.
     */
    sealed class Event {
        object BackToSignIn : Event()
        object ShowNoInternetError : Event()
        object ShowAccountAlreadyExistsError : Event()
        object ShowUnableToRegisterError : Event()
        object ShowErrorLoadingCountryOptions : Event()
        data class RegistrationSuccess(val email: String) : Event()
    }

    fun onSignInPressed() {
        _eventChannel.sendAsync(Event.BackToSignIn)
    }

    /**
     * The view model keeps the sending side private, and views get only the ReceiveChannel view of
     * it, so they can consume events but not send them.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * An error response triggers ShowErrorLoadingCountryOptions in onEach and is then dropped by
     * filterIsInstance, as is any other non-Data response, so collectors only ever see lists. A
     * Data response holding null becomes an empty list. distinctUntilChanged drops a list equal to
     * the previous one. flowOn moves the repository work and the onEach side effect onto the IO
     * dispatcher.
     */
    val countriesFlow: Flow<List<CountryOption>> =
            optionsRepository.getCountriesByLanguageFlow()
                    .onEach { countriesResponse ->
                        if (countriesResponse.isError()) {
                            _eventChannel.sendAsync(Event.ShowErrorLoadingCountryOptions)
                        }
                    }
                    .filterIsInstance<StoreResponse.Data<List<CountryOption>>>()
                    .mapLatest { dataResponse ->
                        dataResponse.dataOrNull() ?: emptyList()
                    }
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.IO)

    /**
     * Starts as ZIP, the same mode internalOnCountryChanged picks for a null country. It is not
     * derived from a restored country and changes only when the country listener runs.
     */
    private val _zipCityModeStateFlow = MutableStateFlow(ZipCityMode.ZIP)
    val zipCityModeFlow: Flow<ZipCityMode> = _zipCityModeStateFlow

    // Form fields
    val firstName = ObservableField<String>(savedStateHandle.get<String>(SAVE_STATE_FIRST_NAME) ?: "")
    val lastName = ObservableField<String>(savedStateHandle.get<String>(SAVE_STATE_LAST_NAME) ?: "")
    val email = ObservableField<String>(savedStateHandle.get<String>(SAVE_STATE_EMAIL) ?: "")
    /**
     * Has no default, so it is null until a country is chosen or restored. Elsewhere in the class
     * null is handled as the ZIP case.
     */
    val country = ObservableField<CountryOption>(savedStateHandle.get<CountryOption>(SAVE_STATE_COUNTRY))
    val zipCity = ObservableField<String>(savedStateHandle.get<String>(SAVE_STATE_ZIPCITY) ?: "")
    /**
     * Saved state holds only the encrypted password, which is decrypted here. An empty string is
     * used when nothing was saved.
     */
    val password = ObservableField<String>(savedStateHandle.getDecrypted(encryptUtil, SAVE_STATE_PASSWORD, ""))

    // Form Error Fields
    private val _invalidFirstNameStateFlow = MutableStateFlow(false)
    /**
     * Every error flag starts false, so no field shows an error before the first register attempt.
     */
    val invalidFirstNameFlow: Flow<Boolean> = _invalidFirstNameStateFlow

    private val _invalidLastNameStateFlow = MutableStateFlow(false)
    val invalidLastNameFlow: Flow<Boolean> = _invalidLastNameStateFlow

    private val _invalidEmailStateFlow = MutableStateFlow(false)

    private val _invalidCountryStateFlow = MutableStateFlow(false)

    private val _invalidZipStateFlow = MutableStateFlow(false)

    private val _invalidCityStateFlow = MutableStateFlow(false)

    private val _invalidPasswordStateFlow = MutableStateFlow(false)

    // Registration in progress
    private val _registeringStateFlow = MutableStateFlow(false)

    /**
     * Used by the firstName listener. Each other field has a separately named instance below.
     */
    private val debounceUtil = DebounceUtil(viewModelScope)
    private val lastNameDebounceUtil = DebounceUtil(viewModelScope)
    private val emailDebounceUtil = DebounceUtil(viewModelScope)
    private val countryDebounceUtil = DebounceUtil(viewModelScope)
    private val zipCityDebounceUtil = DebounceUtil(viewModelScope)
    private val passwordDebounceUtil = DebounceUtil(viewModelScope)

    /**
     * Kotlin runs initializers in textual order, so the form fields and DebounceUtil instances
     * above already exist when the listeners are attached. The getter-backed flows below are
     * computed on access and need no initialization.
     */
    init {
        initBindingObservableListeners()
    }

    /**
     * These custom getters return the same backing state flow on every access, typed as a
     * read-only Flow.
     */
    val invalidEmailFlow: Flow<Boolean> get() = _invalidEmailStateFlow

    val invalidCountryFlow: Flow<Boolean> get() = _invalidCountryStateFlow

    val invalidZipFlow: Flow<Boolean> get() = _invalidZipStateFlow

    val invalidCityFlow: Flow<Boolean> get() = _invalidCityStateFlow

    val invalidPasswordFlow: Flow<Boolean> get() = _invalidPasswordStateFlow

    val registeringFlow: Flow<Boolean> get() = _registeringStateFlow

    /**
     * The listeners are attached after the fields are built from saved state, so restored starting
     * values do not fire them. Each cast of sender matches because every callback is attached only
     * to its own field.
     */
    private fun initBindingObservableListeners() {
        firstName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observableField = sender as ObservableField<String>
                // Each field listener has its own DebounceUtil instance.
                debounceUtil.debounce {
                    onFirstNameChanged(observableField.get())
                }
            }
        })
        lastName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observableField = sender as ObservableField<String>
                lastNameDebounceUtil.debounce {
                    onLastNameChanged(observableField.get())
                }
            }
        })
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observableField = sender as ObservableField<String>
                emailDebounceUtil.debounce {
                    onEmailChanged(observableField.get())
                }
            }
        })
        country.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observableField = sender as ObservableField<CountryOption?>
                countryDebounceUtil.debounce {
                    internalOnCountryChanged(observableField.get())
                }
            }
        })
        zipCity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observableField = sender as ObservableField<String>
                zipCityDebounceUtil.debounce {
                    // The country is read when the debounced block runs, not when the text
                    // changed. A country change made in between therefore decides whether this
                    // text is checked as a zip or a city.
                    onZipCityChanged(country.get(), observableField.get())
                }
            }
        })
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observableField = sender as ObservableField<String>
                passwordDebounceUtil.debounce {
                    onPasswordChanged(observableField.get())
                }
            }
        })
    }

    /**
     * Every per-field handler follows the same pattern: save the value first, then clear the flag
     * only if it is showing and the new value is valid. If firstName was flagged and the user now
     * types a valid name, the flag becomes false. A still-invalid value leaves it true. Only
     * showRegistrationErrors ever sets a flag to true.
     */
    private fun onFirstNameChanged(string: String?) {
        savedStateHandle.set(SAVE_STATE_FIRST_NAME, string)
        if (_invalidFirstNameStateFlow.value) {
            if (registrationValidator.isValidName(string)) {
                _invalidFirstNameStateFlow.value = false
            }
        }
    }

    private fun onLastNameChanged(string: String?) {
        savedStateHandle.set(SAVE_STATE_LAST_NAME, string)
        if (_invalidLastNameStateFlow.value) {
            if (registrationValidator.isValidName(string)) {
                _invalidLastNameStateFlow.value = false
            }
        }
    }

    private fun onEmailChanged(string: String?) {
        savedStateHandle.set(SAVE_STATE_EMAIL, string)
        if (_invalidEmailStateFlow.value) {
            if (registrationValidator.isValidEmailAddress(string)) {
                _invalidEmailStateFlow.value = false
            }
        }
    }

    /**
     * Because the check is usesPostal == true, a country whose usesPostal is null gets CITY, just
     * like false. Only a null country or true gives ZIP.
     */
    private fun internalOnCountryChanged(countryOption: CountryOption?) {
        savedStateHandle.set(SAVE_STATE_COUNTRY, countryOption)
        val fmtMode = if (countryOption == null) {
            ZipCityMode.ZIP
        } else if (countryOption.usesPostal == true) {
            ZipCityMode.ZIP
        } else {
            ZipCityMode.CITY
        }
        _zipCityModeStateFlow.value = fmtMode

        // As with the text fields, this only clears a shown country error and never raises one.
        if (_invalidCountryStateFlow.value) {
            if (registrationValidator.isValidCountry(countryOption)) {
                _invalidCountryStateFlow.value = false
            }
        }

        // Clear both error fields; only one of them is shown for the selected country.
        _invalidZipStateFlow.value = false
        _invalidCityStateFlow.value = false
    }

    /**
     * Uses the same country-to-mode rule as internalOnCountryChanged, so the error checked matches
     * the field the mode selects.
     */
    private fun onZipCityChanged(optionCountry: CountryOption?, string: String?) {
        savedStateHandle.set(SAVE_STATE_ZIPCITY, string)

        if (optionCountry == null) {
            onZipChanged(string)
        } else if (optionCountry.usesPostal == true) {
            onZipChanged(string)
        } else {
            onCityChanged(string)
        }
    }

    private fun onZipChanged(string: String?) {
        if (_invalidZipStateFlow.value) {
            if (registrationValidator.isValidZip(string)) {
                _invalidZipStateFlow.value = false
            }
        }
    }

    private fun onCityChanged(string: String?) {
        if (_invalidCityStateFlow.value) {
            if (registrationValidator.isValidCity(string)) {
                _invalidCityStateFlow.value = false
            }
        }
    }

    /**
     * Declared suspend, so it can only be called from a coroutine, which here is the debounce
     * block.
     */
    private suspend fun onPasswordChanged(string: String?) {
        savedStateHandle.setEncrypted(encryptUtil, SAVE_STATE_PASSWORD, string)
        if (_invalidPasswordStateFlow.value) {
            if (registrationValidator.isValidPassword(string)) {
                _invalidPasswordStateFlow.value = false
            }
        }
    }

    /**
     * Returns the launched Job. Connectivity is checked before any validation, so offline taps
     * show only ShowNoInternetError and no field errors. The fields are read once into locals so
     * that validation and account creation use the same snapshot.
     */
    fun onRegisterPressed() = viewModelScope.launch {
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowNoInternetError)
            return@launch
        }

        val firstNameStr = firstName.get()
        val lastNameStr = lastName.get()
        val emailStr = email.get()
        val countryOption = country.get()
        val zipCityStr = zipCity.get()
        val passwordStr = password.get()

        val registrationValidationResult = registrationValidator.validateRegistration(
            firstName = firstNameStr,
            lastName = lastNameStr,
            email = emailStr,
            country = countryOption,
            zipCity = zipCityStr,
            password = passwordStr
        )
        if (registrationValidationResult.isValid) {
            // ObservableField.get() is nullable. This guard narrows the values to non-null for
            // createAccount, and if any is null it stops without sending an event.
            if (firstNameStr == null ||
                lastNameStr == null ||
                emailStr == null ||
                countryOption == null ||
                zipCityStr == null ||
                passwordStr == null) {
                return@launch
            }
            createAccount(firstNameStr, lastNameStr, emailStr, countryOption, zipCityStr, passwordStr)
        } else {
            showRegistrationErrors(registrationValidationResult.errors)
        }
    }

    /**
     * Runs on the IO dispatcher in its own coroutine, separate from the launch in
     * onRegisterPressed. registeringFlow is true for the duration of registerNewAccount and is set
     * back to false after whichever event is sent.
     */
    private fun createAccount(firstName: String, lastName: String, email: String, country: CountryOption, zipCity: String, password: String) = viewModelScope.launch(Dispatchers.IO) {
            _registeringStateFlow.value = true

            val accountResult = accountManager.registerNewAccount(firstName, lastName, email, country, zipCity, password)

            when (accountResult) {
                is RegisterResult.Success -> {
                    _eventChannel.sendAsync(Event.RegistrationSuccess(accountResult.email))
                }
                is RegisterResult.Conflict -> {
                    _eventChannel.sendAsync(Event.ShowAccountAlreadyExistsError)
                }
                else -> {
                    _eventChannel.sendAsync(Event.ShowUnableToRegisterError)
                }
            }

            _registeringStateFlow.value = false
        }

    /**
     * Only sets flags to true. Flags for fields not in the collection keep their current value, so
     * an error cleared earlier by editing stays cleared. Repeated entries just set the same flag
     * again.
     */
    private fun showRegistrationErrors(errors: Collection<RegistrationFieldError>) {
        errors.forEach { error ->
            when (error) {
                RegistrationFieldError.INVALID_FIRST_NAME -> _invalidFirstNameStateFlow.value = true
                RegistrationFieldError.INVALID_LAST_NAME -> _invalidLastNameStateFlow.value = true
                RegistrationFieldError.INVALID_EMAIL -> _invalidEmailStateFlow.value = true
                RegistrationFieldError.INVALID_COUNTRY -> _invalidCountryStateFlow.value = true
                RegistrationFieldError.INVALID_ZIP -> _invalidZipStateFlow.value = true
                RegistrationFieldError.INVALID_CITY -> _invalidCityStateFlow.value = true
                RegistrationFieldError.INVALID_PASSWORD -> _invalidPasswordStateFlow.value = true
            }
        }
    }

    /**
     * The country listener reacts to this set. After the debounce it saves the option, updates the
     * zip/city mode and clears the zip and city errors.
     */
    fun onCountrySelected(countryOption: CountryOption) {
        country.set(countryOption)
    }

    /**
     * Keys used in SavedStateHandle. The password key stores only the value produced by
     * setEncrypted.
     */
    companion object {
        private const val SAVE_STATE_FIRST_NAME = "firstName"
        private const val SAVE_STATE_LAST_NAME = "lastName"
        private const val SAVE_STATE_EMAIL = "email"
        private const val SAVE_STATE_COUNTRY = "country"
        private const val SAVE_STATE_ZIPCITY = "zipCity"
        private const val SAVE_STATE_PASSWORD = "password"
    }
}
