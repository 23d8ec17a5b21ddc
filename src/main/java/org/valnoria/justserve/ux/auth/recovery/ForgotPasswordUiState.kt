/*
 * Carries forgot-password screen state as read-only flows plus callbacks: the email and its
 * validity, a submit action with a loading flag, and a success flag with a settable message.
 */
package org.valnoria.justserve.ux.auth.recovery

import kotlinx.coroutines.flow.StateFlow

internal data class ForgotPasswordUiState(
    val isSuccessFlow: StateFlow<Boolean>,
    val messageFlow: StateFlow<String?>,
    val resetMessage: (String?) -> Unit,
    val onBackToSignIn: () -> Unit,

    val emailFlow: StateFlow<String>,
    val invalidEmailFlow: StateFlow<Boolean>,
    val onEmailChanged: (String?) -> Unit,
    val onSubmit: () -> Unit,
    val isLoadingFlow: StateFlow<Boolean>,
)
