package org.valnoria.justserve.ux.onboarding.tools

import org.valnoria.justserve.ux.onboarding.OnboardingPage
import org.valnoria.justserve.ux.onboarding.OnboardingUiState

// The tools page counts as complete once at least one item is selected.
suspend fun updateToolsPageCompletion(
    selectedItems: Int,
    onboardingState: OnboardingUiState,
) {
    // Zero or negative counts fall to the else branch, so deselecting the last item marks the page
    // incomplete again.
    if (selectedItems > 0) {
        onboardingState.onCompletePage(OnboardingPage.TOOLS)
    } else {
        onboardingState.setIncompletePage(OnboardingPage.TOOLS)
    }
};
