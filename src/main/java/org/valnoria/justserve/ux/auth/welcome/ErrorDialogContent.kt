/*
 * Provides dialog button labels and the sign-in logo images for the welcome screen. Each label is
 * a composable lambda, so its string resource is read only when a dialog composes it, not when the
 * object is created.
 */
package org.valnoria.justserve.ux.auth.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.R

// Button labels used by the welcome screen dialogs
internal object ErrorDialogContent {

    val ok: @Composable () -> String = { stringResource(R.string.ok) }

    val close: @Composable () -> String = { stringResource(R.string.close) }

    val continueLabel: @Composable () -> String = { stringResource(R.string.continue_label) }

    val cancel: @Composable () -> String = { stringResource(R.string.cancel) }
}

@Composable
internal fun GoogleLogo() {

    val description = stringResource(R.string.sign_in_acc)
    val painter = painterResource(R.drawable.ic_google_logo)

    Image(painter, description)
}

@Composable
internal fun FacebookLogo() {

    val description = stringResource(R.string.sign_in_acc)
    val painter = painterResource(R.drawable.ic_facebook_logo)
    // The Facebook logo gets a 1 dp end padding, while the Google logo is drawn with no modifier
    // at all.
    val modifier = Modifier.padding(end = 1.dp)

    Image(painter, description, modifier = modifier)
}
