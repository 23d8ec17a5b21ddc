/*
 * Marks onboarding completed once when first composed; the Unit key stops recompositions from
 * repeating it.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun OnboardingCompletedEffect(onboardingUiState: OnboardingUiState) {
    LaunchedEffect(Unit) {
        onboardingUiState.setOnboardingCompleted()
    }
}
