/*
 * Collects the state flows and callbacks that the welcome screen reads and triggers; its fields
 * feed the composables shown above.
 */
package org.valnoria.justserve.ux.auth.welcome

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.StateFlow

/**
 * Nullable flows such as the Google intent and the Facebook permissions each have a matching reset
 * callback.
 */
data class WelcomeUiState(
    val isLoadingStateFLow: StateFlow<Boolean>,
    val isFacebookSigningEnableFlow: StateFlow<Boolean>,
    val dialogUiState: StateFlow<DialogUiState?>,
    val onGoogleSignInResult: (ActivityResult) -> Unit,
    val startGoogleSignIn: () -> Unit,
    val showFacebookLogIn: () -> Unit,
    val onContinueWithEmail: () -> Unit,
    val onContinueAsGuest: () -> Unit,
    val googleSignInIntentFlow: StateFlow<IntentSenderRequest?>,
    val resetGoogleSignInIntent: (IntentSenderRequest?) -> Unit,
    val signInWithFacebookFlow: StateFlow<List<String>?>,
    val resetSignInWithFacebook: () -> Unit
)
