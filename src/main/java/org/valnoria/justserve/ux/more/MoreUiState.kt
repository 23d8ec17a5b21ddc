/*
 * Groups the click callbacks, the sign-in callback and a StateFlow of the signed-in flag into one
 * immutable value.
 */
package org.valnoria.justserve.ux.more

import kotlinx.coroutines.flow.StateFlow

data class MoreUiState(
    val onOrganizationsClicked: () -> Unit,
    val onAccountClicked: () -> Unit,
    val onFeedbackClicked: () -> Unit,
    val onAboutClicked: () -> Unit,
    val onMoreJustServeClicked: () -> Unit,
    val isSignedInFlow: StateFlow<Boolean>,
    val onSignIn: () -> Unit,
)
