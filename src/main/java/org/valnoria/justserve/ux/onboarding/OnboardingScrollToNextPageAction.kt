/*
 * Wraps the state's next-page request in a no-argument handler for click callbacks.
 */
package org.valnoria.justserve.ux.onboarding

internal fun OnboardingScrollToNextPageAction(onboardingState: OnboardingUiState): () -> Unit {
    return {
        onboardingState.scrollToNextPage()
    }
}
