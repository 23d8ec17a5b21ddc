/*
 * Marks the interests onboarding page complete when at least one item is selected, and incomplete
 * otherwise.
 */
package org.valnoria.justserve.ux.onboarding.interest

import org.valnoria.justserve.ux.onboarding.OnboardingPage
import org.valnoria.justserve.ux.onboarding.OnboardingUiState

fun updateInterestsPage(selectedItems: Int, onboardingState: OnboardingUiState) {
    // Any count of zero or below takes the incomplete branch.
    if (selectedItems > 0) {
        onboardingState.onCompletePage(OnboardingPage.INTERESTS)
    } else {
        onboardingState.setIncompletePage(OnboardingPage.INTERESTS)
    }
}
