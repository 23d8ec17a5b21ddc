/*
 * Keeps one composable lambda in a singleton object that draws the interests header as a localized
 * string resource, in the theme's bodyLarge style and onSurface colour.
 */
package org.valnoria.justserve.ux.onboarding.interest

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.justserve.R

internal object ComposableSingletonsOnboardingInterestsScreen
{
    // Header shown above the interest list
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_interests_header),
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = 8.dp
                ),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
