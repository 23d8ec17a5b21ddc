/*
 * Bundles the onboarding state flows with the callbacks that change them, so screens observe and
 * send events through one object. Message and scroll flags are paired with resets that screens
 * call after acting on them.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.runtime.Stable

import kotlinx.coroutines.flow.StateFlow

/**
 * resetMessage takes the message that was shown, so a newer message is not cleared by an older
 * reset.
 */
@Stable
data class OnboardingUiState(
    val screenTitleFlow: StateFlow<String>,
    val completedPagesFlow: StateFlow<List<OnboardingPage>>,
    val messageFlow: StateFlow<String?>,
    val onCompletePage: (OnboardingPage) -> Unit,
    val setIncompletePage: (OnboardingPage) -> Unit,
    val setScreenTitle: (String) -> Unit,
    val setSnackbarMessage: (String) -> Unit,
    val resetMessage: (String) -> Unit,
    val scrollToNextPageFlow: StateFlow<Boolean>,
    val scrollToNextPage: () -> Unit,
    val resetScrollToNextPage: () -> Unit,
    val setOnboardingCompleted: () -> Unit,
    val onNavigateToConfirmation: () -> Unit,
)
