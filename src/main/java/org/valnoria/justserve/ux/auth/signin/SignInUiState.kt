/*
 * Describes the sign-in screen as flows of email and password values with their validity flags, a
 * signing-in flag and a nullable dialog state. It also carries callbacks for each user action.
 */
package org.valnoria.justserve.ux.auth.signin

import kotlinx.coroutines.flow.StateFlow

data class SignInUiState(
    val emailFlow: StateFlow<String>,
    val invalidEmailFlow: StateFlow<Boolean>,
    val passwordFlow: StateFlow<String>,
    val invalidPasswordFlow: StateFlow<Boolean>,
    val isSigningInFlow: StateFlow<Boolean>,
    val onEmailChanged: (String) -> Unit,
    val onEmailCleared: () -> Unit,
    val onPasswordChanged: (String) -> Unit,
    val onSignIn: () -> Unit,
    val onSignUp: () -> Unit,
    val onForgotPassword: () -> Unit,
    val dialogUiState: StateFlow<SignInDialogUiState?>,
)
