/*
 * Applies the settings page's submit result and edit state to the shared onboarding state. A
 * success or an error both move on to confirmation, and an error first sets the given snackbar
 * message. The page is marked complete only while it has changes.
 */
package org.valnoria.justserve.ux.onboarding.settings

import androidx.compose.runtime.State

import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.ux.onboarding.OnboardingPage
import org.valnoria.justserve.ux.onboarding.OnboardingUiState

fun updateSettingsPage(
    onboardingState: OnboardingUiState,
    errorMessage: String,
    isSubmitCompleted: State<UpdateUserProfileResult?>,
    pageHasChanges: State<Boolean>,
) {
    // Null or any other result falls through to else, so nothing navigates.
    when (isSubmitCompleted.value) {
        UpdateUserProfileResult.Success -> {
            onboardingState.onNavigateToConfirmation()
        }
        UpdateUserProfileResult.Error -> {
            onboardingState.setSnackbarMessage(errorMessage)
            onboardingState.onNavigateToConfirmation()
        }
        else -> {
            // do nothing
        }
    }
    // This runs whatever the submit result was.
    if (pageHasChanges.value) onboardingState.onCompletePage(OnboardingPage.SETTINGS) else onboardingState.setIncompletePage(OnboardingPage.SETTINGS)
}
