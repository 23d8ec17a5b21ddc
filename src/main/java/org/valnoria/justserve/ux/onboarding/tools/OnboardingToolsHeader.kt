/*
 * Shows the localized tools header string as one line of body text, with 8dp above and below,
 * coloured and styled from the current MaterialTheme.
 */
package org.valnoria.justserve.ux.onboarding.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.R

@Composable
fun OnboardingToolsHeader() {
    // Colour and typography come from MaterialTheme, so the text follows whatever theme wraps it.
    Text(
        text = stringResource(R.string.onboarding_tools_header),
        modifier = Modifier.padding(vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge
    )
};
