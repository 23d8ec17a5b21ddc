/*
 * Runs the sign-in screen: it keeps the email, password and status values in state flows and hands
 * them, with its callbacks, to the screen through SignInUiState. The starting email and password
 * come from SavedStateHandle, and the password is decrypted first. Signing in starts a coroutine
 * that calls AccountManager. A failed result becomes a dialog in dialogUiState, picked by the
 * error description. A successful result marks onboarding as completed and goes to the project
 * tabs through the navigation inherited from ViewModelNavImpl.
 */
package org.valnoria.justserve.ux.auth.signin

import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.analytics.DefaultAnalytics
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.auth.LoginErrorDescription
import org.valnoria.justserve.model.data.auth.RegistrationValidator
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordRoute
import org.valnoria.justserve.ux.project.home.ProjectTabsRoute
import org.valnoria.mobile.about.ui.compose.showMessageDialog
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.util.EncryptUtil

class SignInViewModel(private val savedStateHandle: SavedStateHandle, private val registrationValidator: RegistrationValidator, private val encryptUtil: EncryptUtil, private val networkUtil: NetworkUtil, private val analytics: DefaultAnalytics, private val accountManager: AccountManager) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    private val emailFlow = MutableStateFlow(savedStateHandle.get<String?>("email") ?: "")
    /**
     * A missing key, or a decrypt call that returns null, leaves the field empty.
     */
    private val passwordFlow = MutableStateFlow(encryptUtil.decrypt(savedStateHandle.get<String?>("password")) ?: "")
    private val invalidEmailFlow = MutableStateFlow(false)
    private val invalidPasswordFlow = MutableStateFlow(false)
    private val isSigningInFlow = MutableStateFlow(false)
    private val dialogUiState = MutableStateFlow<DialogUiState?>(null)

    /**
     * The screen reads these flows and sends user actions back through the lambdas, so all state
     * changes happen inside this class.
     */
    val uiState = SignInUiState(
        emailFlow = emailFlow,
        invalidEmailFlow = invalidEmailFlow,
        passwordFlow = passwordFlow,
        invalidPasswordFlow = invalidPasswordFlow,
        isSigningInFlow = isSigningInFlow,
        onEmailChanged = ::onEmailChanged,
        onEmailCleared = { emailFlow.value = "" },
        onPasswordChanged = ::onPasswordChanged,
        onSignIn = ::onSignIn,
        onSignUp = ::onRegisterClick,
        onForgotPassword = ::onForgotPassword,
        dialogUiState = dialogUiState
    )

    private fun onEmailChanged(newEmail: String) {
        emailFlow.value = newEmail
    }

    private fun onPasswordChanged(newPassword: String) {
        passwordFlow.value = newPassword

        // Editing the password clears any earlier invalid-password flag.
        invalidPasswordFlow.value = false
    }

    private fun onSignIn() {
        // Only the email is trimmed, so spaces typed in the password are sent as they are.
        login(email = emailFlow.value.trim(), password = passwordFlow.value)
    }

    private fun onRegisterClick() {
    }

    private fun onForgotPassword() {
        // The email goes into the recovery route exactly as typed, without trimming.
        val email = emailFlow.value

        val route = ForgotPasswordRoute.createRoute(
            email = email
        )

        navigate(route, false)
    }

    /**
     * The text lambdas are resolved with stringResource when the dialog is drawn, so this class
     * holds only resource ids.
     */
    private fun showMessage(titleRes: Int, messageRes: Int) {
        dialogUiState.showMessageDialog(
            title = { stringResource(titleRes) },
            message = { stringResource(messageRes) },
            confirmBtnText = { stringResource(R.string.ok) }
        )
    }

    /**
     * isSigningInFlow is true while the account call runs, and every handled branch ends by
     * setting it back to false.
     */
    private fun login(email: String, password: String) = viewModelScope.launch {
        isSigningInFlow.value = true

        val loginResponse = accountManager.loginWithUsernameAndPassword(
            email = email,
            password = password
        )
        if (!loginResponse.success) {
            if (loginResponse.errorDescription == LoginErrorDescription.INVALID_USERNAME_PASSWORD) {
                val remainingAttempts = loginResponse.remainingAttempts
                // A null count gives the generic invalid-credentials message.
                if (remainingAttempts == null) {
                    showMessage(R.string.invalid_login, R.string.invalid_credentials_message)
                }
                else if (remainingAttempts in 1..3) {
                    dialogUiState.showMessageDialog(
                        title = { stringResource(R.string.invalid_login) },
                        message = { pluralStringResource(R.plurals.login_attempt_error, remainingAttempts, remainingAttempts) },
                        confirmBtnText = { stringResource(R.string.try_again) },
                        dismissBtnText = { stringResource(R.string.reset_password) },
                        onDismissClick = { onForgotPassword() }
                    )
                } else {
                    showMessage(R.string.invalid_login, R.string.invalid_credentials_message)
                }
            } else if (loginResponse.errorDescription == LoginErrorDescription.INACTIVE_ACCOUNT) {
                showMessage(R.string.inactive_account_error_title, R.string.inactive_account_error_message)
            } else if (loginResponse.errorDescription == LoginErrorDescription.LOCKED_OUT) {
                showMessage(R.string.invalid_login, R.string.account_locked_out)
            } else {
                // Any other error description, including an unrecognized one, gets the generic
                // try-later message.
                showMessage(R.string.error, R.string.unable_login_try_later_message)
            }
        } else {
            // Onboarding is marked completed before navigating to the project tabs.
            accountManager.setOnboardingCompleted()
            navigate(ProjectTabsRoute.createRoute(), true)
        }
        isSigningInFlow.value = false
    }
}
