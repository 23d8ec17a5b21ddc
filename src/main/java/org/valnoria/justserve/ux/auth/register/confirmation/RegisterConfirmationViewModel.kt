/*
 * Backs the registration confirmation screen by reading the email navigation argument from saved
 * state and exposing it with close and continue callbacks. Close pops the back stack, and continue
 * marks onboarding as complete inside a coroutine.
 */
package org.valnoria.justserve.ux.auth.register.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.valnoria.justserve.analytics.DefaultAnalytics
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

@HiltViewModel
internal class RegisterConfirmationViewModel @Inject constructor(
    private val accountManager: AccountManager,
    savedStateHandle: SavedStateHandle,
    val analytics: DefaultAnalytics,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {
    val uiState =
        RegisterConfirmationUiState(
            emailFlow = MutableStateFlow(savedStateHandle.get<String>("email") ?: ""),
            onCloseScreen = ::onCloseScreen,
            onContinue = { setOnboardingCompleted() },
        )

    private fun onCloseScreen() {
        popBackStack()
    }

    // Marks onboarding as done in the background
    private fun setOnboardingCompleted() {
        // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared before it
        // finishes; no navigation follows it here.
        viewModelScope.launch {
            accountManager.setOnboardingCompleted()
        }
    }
}
