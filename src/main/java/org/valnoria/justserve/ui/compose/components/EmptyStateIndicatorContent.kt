/*
 * Renders a centered title, message and optional action button that explain why a screen has
 * nothing to show, chosen by an EmptyStateMode. The mode is first mapped to a title, message and
 * button label. The network, location-selection and sign-in cases take these from string
 * resources, while the denied-location and no-content cases take them from the caller's arguments.
 * The layout then draws whichever of these values is non-null. Clicking the button passes the
 * current mode back through onButtonClick, so the caller decides how to respond. An optional
 * divider closes the block.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.EmptyStateMode

@Composable
fun EmptyStateIndicatorContent(
    emptyStateMode: EmptyStateMode?,
    noContentTitle: String?,
    noContentMessage: String?,
    notSignedInMessage: String?,
    noLocationButtonText: String? = null,
    noLocationTitle: String?,
    noLocationMessage: String?,
    showDivider: Boolean = true,
    modifier: Modifier = Modifier,
    onButtonClick: (emptyStateMode: EmptyStateMode) -> Unit,
    outlinedButton: Boolean = false,
) {
    // These start null, so any mode that leaves one unset simply omits that piece. A null mode
    // hits the empty else branch and leaves all three null.
    var buttonText: String? = null
    var emptyModeTitle: String? = null
    var emptyModeMessage: String? = null

    when (emptyStateMode) {
        EmptyStateMode.NETWORK_OFFLINE -> {
            buttonText = stringResource(R.string.retry)
            emptyModeTitle = stringResource(R.string.network_unavailable)
            emptyModeMessage = stringResource(R.string.network_unavailable_message)
        }

        EmptyStateMode.NETWORK_ERROR -> {
            buttonText = stringResource(R.string.retry)
            emptyModeTitle = stringResource(R.string.network_communication_error_header)
            emptyModeMessage = stringResource(R.string.network_communication_error_message)
        }

        EmptyStateMode.SELECT_LOCATION -> {
            emptyModeTitle = stringResource(R.string.select_location_title)
            emptyModeMessage = stringResource(R.string.select_location_message)
            buttonText = stringResource(R.string.go_to_settings)
        }

        // Denied-location text comes wholly from the caller, so a null noLocationButtonText still
        // yields a button below, labelled with an empty string.
        EmptyStateMode.DENIED_LOCATION -> {
            emptyModeTitle = noLocationTitle
            emptyModeMessage = noLocationMessage
            buttonText = noLocationButtonText
        }

        EmptyStateMode.NOT_SIGNED_IN -> {
            buttonText = stringResource(R.string.sign_in)
            emptyModeTitle = stringResource(R.string.please_sign_in)
            emptyModeMessage = notSignedInMessage
        }

        // No button label is set here, so NO_CONTENT shows only text. For example, a title of "No
        // events" with a null message draws just that heading.
        EmptyStateMode.NO_CONTENT -> {
            emptyModeTitle = noContentTitle
            emptyModeMessage = noContentMessage
        }

        else -> {}
    }

    // The outer column takes a fresh Modifier, while the caller's modifier is applied to the
    // button and the divider instead.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            emptyModeTitle?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
            emptyModeMessage?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // Denied location always renders a plain text button, regardless of outlinedButton and
            // of whether buttonText is null.
            if (emptyStateMode == EmptyStateMode.DENIED_LOCATION) {
                // Keying remember on the mode and the callback rebuilds the click lambda only when
                // one of them changes, so the same instance is kept across other recompositions.
                val buttonOnClick: () -> Unit = remember(emptyStateMode, onButtonClick) {
                    {
                        onButtonClick(emptyStateMode)
                    }
                }
                TextButton(onClick = buttonOnClick, modifier = modifier.padding(vertical = 16.dp)) {
                    Text(text = buttonText ?: "")
                }
            } else {
                // Only modes that set buttonText get a button here, and all of those are non-null,
                // so the null check on emptyStateMode inside the lambdas below never skips the
                // callback.
                buttonText?.let {
                    // outlinedButton picks between JSOutlinedButton and ContainedButton. Both get
                    // the same vertical padding and click handling.
                    if (outlinedButton) {
                        val buttonOnClick: () -> Unit = remember(emptyStateMode, onButtonClick) {
                            {
                                emptyStateMode?.let { onButtonClick(it) }
                            }
                        }

                        JSOutlinedButton(
                            modifier.padding(vertical = 16.dp),
                            buttonOnClick,
                            it
                        )
                    } else {
                        val buttonOnClick: () -> Unit = remember(emptyStateMode, onButtonClick) {
                            {
                                emptyStateMode?.let { onButtonClick(it) }
                            }
                        }

                        ContainedButton(
                            it,
                            modifier.padding(vertical = 16.dp),
                            onClick = buttonOnClick
                        )
                    }
                }
            }
        }

        // The divider spans the full width and is drawn even when the mode is null and nothing
        // else appears.
        if (showDivider) {
            HorizontalDivider(thickness = 1.dp, modifier = modifier.fillMaxWidth())
        }
    }
}
