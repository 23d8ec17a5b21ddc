package org.valnoria.justserve.ux.onboarding.skills

import org.valnoria.justserve.ux.onboarding.OnboardingPage
import org.valnoria.justserve.ux.onboarding.OnboardingUiState

// The skills page counts as complete once at least one item is selected.
suspend fun updateSkillsPageCompletion(
    selectedItems: Int,
    onboardingState: OnboardingUiState,
) {
    // Zero or negative counts fall to the else branch, so deselecting the last item marks the page
    // incomplete again.
    if (selectedItems > 0) {
        onboardingState.onCompletePage(OnboardingPage.SKILLS)
    } else {
        onboardingState.setIncompletePage(OnboardingPage.SKILLS)
    }
};
