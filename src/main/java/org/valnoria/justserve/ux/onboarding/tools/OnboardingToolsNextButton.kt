/*
 * Draws a full-width "next" button that moves onboarding forward to the skills page by calling
 * onNextToSkillsPage on the given OnboardingUiState.
 */
package org.valnoria.justserve.ux.onboarding.tools

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.R
import org.valnoria.justserve.ux.onboarding.OnboardingUiState

@Composable
fun OnboardingToolsNextButton(
    onboardingState: OnboardingUiState,
) {
    // remember keyed on onboardingState keeps the same click lambda across recompositions and
    // builds a new one only when a different state object is passed; the bottom padding (32dp) is
    // four times the top.
    ContainedButton(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 32.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.next),
        onClick = remember(onboardingState) { { onboardingState.onNextToSkillsPage() } }
    )
};
