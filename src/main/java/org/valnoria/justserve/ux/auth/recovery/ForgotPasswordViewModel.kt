/*
 * Backs the password-recovery screen. The bound email field is seeded from saved state, and each
 * change is handed to debounceUtil, which saves it and re-checks it. Submitting checks
 * connectivity, then the address, before launching the recovery request on the IO dispatcher.
 * Results reach the screen as one-shot Event values on eventChannel, while invalidEmailFlow holds
 * an error flag that submit raises and a later valid edit lowers.
 */
package org.valnoria.justserve.ux.auth.recovery

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.auth.RegistrationValidator
import org.valnoria.justserve.util.DebounceUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil

class ForgotPasswordViewModel @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val registrationValidator: RegistrationValidator,
    private val accountManager: AccountManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    sealed class Event {
        object ShowNoInternetError : Event()
        object BackToSignIn : Event()
        object ShowForgotPasswordResultPage : Event()
        object ShowUnknownError : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val _invalidEmailStateFlow = MutableStateFlow<Boolean>(false)
    val invalidEmailFlow: Flow<Boolean> get() = _invalidEmailStateFlow

    internal val debounceUtil = DebounceUtil(viewModelScope)

    /**
     * Restores the last saved address after process recreation, or starts empty when none was
     * saved.
     */
    val email: ObservableField<String> = ObservableField(savedStateHandle.get(SAVE_STATE_EMAIL) ?: "")

    /**
     * Init blocks run in declaration order, so email and debounceUtil must be declared above this
     * block for the listener to attach.
     */
    init {
        initBindingObservableListeners()
    }

    private fun initBindingObservableListeners() {
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // The callback is attached only to email, so the observable is always that field.
                val field = observable as ObservableField<String>
                debounceUtil.debounce {
                    onEmailFieldChanged(field.get() ?: "")
                }
            }
        })
    }

    fun onReturnToSignInPressed() {
        _eventChannel.sendAsync(Event.BackToSignIn)
    }

    fun onSubmitPressed() {
        // Connectivity is checked first, so an offline submit shows the no-internet error even
        // when the address is invalid.
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowNoInternetError)
        } else {
            val emailAddress = email.get()
            if (emailAddress == null || !registrationValidator.isValidEmailAddress(emailAddress)) {
                // Only raises the flag; lowering it is left to onEmailFieldChanged.
                _invalidEmailStateFlow.value = true
            } else {
                requestPasswordRecovery(emailAddress)
            }
        }
    }

    fun onSignInPressed() {
        _eventChannel.sendAsync(Event.BackToSignIn)
    }

    private fun requestPasswordRecovery(email: String) = viewModelScope.launch(Dispatchers.IO) {
        val isSuccess = accountManager.requestPasswordRecovery(email)
        // Any false result maps to the generic unknown error rather than a specific one.
        if (isSuccess) {
            _eventChannel.sendAsync(Event.ShowForgotPasswordResultPage)
        } else {
            _eventChannel.sendAsync(Event.ShowUnknownError)
        }
    }

    internal fun onEmailFieldChanged(value: String) {
        // Every value handed over by the debounce is saved, including an empty one.
        savedStateHandle.set(SAVE_STATE_EMAIL, value)

        // Only lowers the flag, never raises it, so typing alone shows no error before the first
        // submit; after submitting "abc" the flag is true, and a later valid edit sets it back to
        // false.
        if (_invalidEmailStateFlow.value && registrationValidator.isValidEmailAddress(value)) {
            _invalidEmailStateFlow.value = false
        }
    }

    companion object {
        private const val SAVE_STATE_EMAIL = "email"
    }
}
