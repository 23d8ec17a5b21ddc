/*
 * Supplies the skip label as a composable lambda so the string is resolved during composition.
 */
package org.valnoria.justserve.ux.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.justserve.R

internal fun skipMenuItemText(): @Composable () -> String {
    return { stringResource(R.string.skip) }
}
