/*
 * Resolves the current page's title string resource and pushes it into the onboarding state,
 * repeating whenever the state object or the page changes.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun SetScreenTitleEffect(onboardingState: OnboardingUiState, currentPage: OnboardingPage) {
    val context = LocalContext.current
    LaunchedEffect(onboardingState, currentPage) {
        onboardingState.setScreenTitle(context.getString(currentPage.titleId))
    }
}
