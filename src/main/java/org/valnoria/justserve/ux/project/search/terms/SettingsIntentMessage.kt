/*
 * Supplies composable lambdas that resolve the title, rationale and button strings shown in the
 * location-settings dialog.
 */
package org.valnoria.justserve.ux.project.search.terms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.stringResource
import org.valnoria.justserve.R

@Immutable
object SettingsIntentMessage {
    /**
     * Each value is a lambda, so the string lookup is deferred until composition.
     */
    val TITLE = @Composable { stringResource(R.string.location) }
    val RATIONALE = @Composable { stringResource(R.string.location_permission_rationale) }
    val SETTINGS_BUTTON = @Composable { stringResource(R.string.settings_button) }
}
