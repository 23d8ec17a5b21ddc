/*
 * Drives a login screen, handling email/password sign-in plus Facebook and Google token sign-in,
 * and reports outcomes to the UI as one-shot Event values sent on eventChannel. Typed email and
 * password pass through debouncers into the SavedStateHandle, which also seeds both fields when
 * the view model is rebuilt. Each login path sets the logging-in flow to true, awaits the
 * AccountManager call and resets it, then maps the LoginResult to either a Finish event or a
 * matching error event. Validation failures set per-field invalid flows instead of sending events,
 * and the next non-blank edit clears them.
 */
package org.valnoria.justserve.ux.auth.login

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import org.valnoria.justserve.ext.getDecrypted
import org.valnoria.justserve.ext.setEncrypted
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.auth.LoginErrorDescription
import org.valnoria.justserve.model.data.auth.LoginResult
import org.valnoria.justserve.model.data.auth.RegistrationValidator
import org.valnoria.justserve.model.data.auth.RegistrationValidator.SignInFieldError
import org.valnoria.justserve.util.DebounceUtil
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.util.EncryptUtil

class LoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountManager: AccountManager,
    private val encryptUtil: EncryptUtil,
    private val networkUtil: NetworkUtil,
    private val registrationValidator: RegistrationValidator,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * One-shot UI commands; the object cases carry no data, while the data cases carry remaining
     * attempts, a navigation flag or the email to prefill.
     */
    sealed class Event {
        object ShowInvalidCredentialsError : Event()
        object ShowInactiveAccountError : Event()
        object ShowAccountLockedOutError : Event()
        object ShowOtherLoginError : Event()
        object ShowNoInternetError : Event()
        object ShowConfirmLeavingAppForFacebookLogin : Event()
        object ShowRequestGoogleSignIn : Event()
        data class ShowRemainingSignInAttemptsError(val remainingAttempts: Int) : Event()
        data class Finish(val navigateToMainScreen: Boolean) : Event()
        data class NavigateToRegisterPage(val email: String?) : Event()
        data class NavigateToForgotPasswordPage(val email: String?) : Event()
    }

    /**
     * Events are sent through this private channel and the UI reads them from the ReceiveChannel
     * view.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    val email = ObservableField(savedStateHandle.get<String>(SAVE_STATE_EMAIL) ?: "")
    /**
     * The password is stored encrypted through encryptUtil and decrypted here, falling back to an
     * empty string when nothing was saved.
     */
    val password = ObservableField(savedStateHandle.getDecrypted(encryptUtil, SAVE_STATE_PASSWORD, ""))

    /**
     * Each invalid-field flow starts false, is set true only by showSignInErrors and is reset only
     * by its field-changed handler.
     */
    private val _invalidEmailStateFlow = MutableStateFlow(false)
    val invalidEmailFlow: Flow<Boolean> get() = _invalidEmailStateFlow

    private val _invalidPasswordStateFlow = MutableStateFlow(false)
    val invalidPasswordFlow: Flow<Boolean> get() = _invalidPasswordStateFlow

    private val _loggingInStateFlow = MutableStateFlow(false)
    val loggingInFlow: Flow<Boolean> get() = _loggingInStateFlow

    /**
     * Email and password have separate debouncers, so an edit in one field does not disturb
     * pending work for the other.
     */
    private val debounceUtil: DebounceUtil = DebounceUtil(viewModelScope)
    private val passwordDebounceUtil: DebounceUtil = DebounceUtil(viewModelScope)

    init {
        initBindingObservableListeners()
    }

    /**
     * Called from init, so both callbacks are registered before any binding changes reach the
     * fields; each change runs its handler inside the debouncer instead of on every keystroke.
     */
    private fun initBindingObservableListeners() {
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val observableField = (sender as ObservableField<String?>)
                debounceUtil.debounce {
                    onEmailFieldChanged(observableField.get() ?: "")
                }
            }
        })
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val observableField = (sender as ObservableField<String?>)
                passwordDebounceUtil.debounce {
                    onPasswordFieldChanged(observableField.get() ?: "")
                }
            }
        })
    }

    /**
     * Persists the value first so it survives state restoration, then clears the error flag only
     * for non-blank input; a blank value leaves an existing error showing.
     */
    private fun onEmailFieldChanged(value: String) {
        savedStateHandle[SAVE_STATE_EMAIL] = value
        if (_invalidEmailStateFlow.value) {
            if (value.isNotBlank()) {
                _invalidEmailStateFlow.value = false
            }
        }
    }

    /**
     * Mirrors onEmailFieldChanged, but writes the value through the encrypting save-state
     * extension.
     */
    private fun onPasswordFieldChanged(value: String) {
        savedStateHandle.setEncrypted(encryptUtil, SAVE_STATE_PASSWORD, value)
        if (_invalidPasswordStateFlow.value) {
            if (value.isNotBlank()) {
                _invalidPasswordStateFlow.value = false
            }
        }
    }

    fun onForgotPasswordPressed() {
        _eventChannel.sendAsync(Event.NavigateToForgotPasswordPage(email.get()))
    }

    fun onSignInWithFacebookPressed() {
        _eventChannel.sendAsync(Event.ShowConfirmLeavingAppForFacebookLogin)
    }

    /**
     * Runs on the IO dispatcher; any failed Facebook login collapses to the generic
     * ShowOtherLoginError event.
     */
    fun onExternalFacebookAuthComplete(facebookToken: String) = viewModelScope.launch(Dispatchers.IO) {
        _loggingInStateFlow.value = true
        processThirdPartyLoginResult(accountManager.loginWithFacebook(facebookToken))
        _loggingInStateFlow.value = false
    }

    /**
     * Reuses an already signed-in Google account when one exists; otherwise the UI is asked to
     * start the Google sign-in flow, whose result returns through processGoogleSignInTask.
     */
    fun onSignInWithGooglePressed() = viewModelScope.launch(Dispatchers.IO) {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account != null) {
            signInWithGoogle(account)
        } else {
            _eventChannel.sendAsync(Event.ShowRequestGoogleSignIn)
        }
    }

    /**
     * Awaits the sign-in task from the UI; a null account is reported as a generic login error.
     */
    fun processGoogleSignInTask(task: Task<GoogleSignInAccount>) = viewModelScope.launch(Dispatchers.IO) {
        val account = task.await()
        if (account == null) {
            _eventChannel.sendAsync(Event.ShowOtherLoginError)
        } else {
            signInWithGoogle(account)
        }
    }

    /**
     * A missing ID token is passed to the account manager as an empty string rather than skipping
     * the call.
     */
    private suspend fun signInWithGoogle(googleAccount: GoogleSignInAccount) {
        _loggingInStateFlow.value = true
        processThirdPartyLoginResult(accountManager.loginWithGoogle(googleAccount.idToken ?: ""))
        _loggingInStateFlow.value = false
    }

    /**
     * Third-party logins have no per-reason errors; any failure maps to ShowOtherLoginError.
     */
    private fun processThirdPartyLoginResult(loginResult: LoginResult) {
        if (loginResult.success) {
            finishFromSuccessfulLogin()
        } else {
            _eventChannel.sendAsync(Event.ShowOtherLoginError)
        }
    }

    /**
     * Connectivity is checked before validation, so an offline user sees only the no-internet
     * error, even if fields are also invalid.
     */
    fun onSignInPressed() {
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowNoInternetError)
            return
        }

        val emailValue = email.get()
        val passwordValue = password.get()
        // Login starts only when validation passes and both values are non-null; otherwise the
        // field errors are shown.
        val signInValidationResult = registrationValidator.validateSignIn(emailValue, passwordValue)
        if (signInValidationResult.isValid) {
            if (emailValue != null && passwordValue != null) {
                login(emailValue, passwordValue)
            }
        } else {
            showSignInErrors(signInValidationResult.errors)
        }
    }

    /**
     * Error reasons map to specific events, and any unlisted reason falls through to
     * ShowOtherLoginError; the logging-in flag is reset after whichever event is sent.
     */
    private fun login(email: String, password: String) = viewModelScope.launch(Dispatchers.IO) {
        _loggingInStateFlow.value = true
        val loginResult = accountManager.loginWithUsernameAndPassword(email, password)
        if (loginResult.success) {
            finishFromSuccessfulLogin()
        } else if (loginResult.errorDescription == LoginErrorDescription.INVALID_USERNAME_PASSWORD) {
            showInvalidLoginError(loginResult.remainingAttempts)
        } else if (loginResult.errorDescription == LoginErrorDescription.INACTIVE_ACCOUNT) {
            _eventChannel.sendAsync(Event.ShowInactiveAccountError)
        } else if (loginResult.errorDescription == LoginErrorDescription.LOCKED_OUT) {
            _eventChannel.sendAsync(Event.ShowAccountLockedOutError)
        } else {
            _eventChannel.sendAsync(Event.ShowOtherLoginError)
        }
        _loggingInStateFlow.value = false
    }

    /**
     * navigateToMainScreen is true only when the argument is stored and explicitly false; for
     * example, a missing argument gives null, which is not equal to false, so Finish(false) is
     * sent.
     */
    private fun finishFromSuccessfulLogin() {
        _eventChannel.sendAsync(Event.Finish(savedStateHandle.get<Boolean>(SAFE_ARG_FOR_IN_APP_AUTH) == false))
    }

    /**
     * Only the two field errors change state; any other SignInFieldError is ignored.
     */
    private fun showSignInErrors(errors: Collection<SignInFieldError>) {
        for (error in errors) {
            when (error) {
                SignInFieldError.INVALID_EMAIL_USERNAME -> _invalidEmailStateFlow.value = true
                SignInFieldError.INVALID_PASSWORD -> _invalidPasswordStateFlow.value = true
                else -> {}
            }
        }
    }

    /**
     * Remaining attempts are shown only from 1 to 3: a value of 2 sends
     * ShowRemainingSignInAttemptsError(2), while null, 0 or 5 sends the plain invalid-credentials
     * error.
     */
    private fun showInvalidLoginError(remainingAttempts: Int?) {
        if (remainingAttempts == null || remainingAttempts !in (1..3)) {
            _eventChannel.sendAsync(Event.ShowInvalidCredentialsError)
        } else {
            _eventChannel.sendAsync(Event.ShowRemainingSignInAttemptsError(remainingAttempts))
        }
    }

    fun onRegisterPressed() {
        val email = email.get()
        _eventChannel.sendAsync(Event.NavigateToRegisterPage(email))
    }

    /**
     * Always asks to go on to the main screen, without any login.
     */
    fun onContinueWithoutSignInPressed() {
        _eventChannel.sendAsync(Event.Finish(true))
    }

    companion object {
        /**
         * These keys name SavedStateHandle entries; the third is read in finishFromSuccessfulLogin
         * and written only by code outside this class.
         */
        private const val SAVE_STATE_EMAIL = "email"
        private const val SAVE_STATE_PASSWORD = "password"
        private const val SAFE_ARG_FOR_IN_APP_AUTH = "forInAppAuthentication"
    }
}
