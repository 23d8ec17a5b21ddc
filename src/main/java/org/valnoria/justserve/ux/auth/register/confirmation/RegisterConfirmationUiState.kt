/*
 * Bundles the confirmation screen's email flow with its close and continue callbacks.
 */
package org.valnoria.justserve.ux.auth.register.confirmation

import kotlinx.coroutines.flow.StateFlow

data class RegisterConfirmationUiState(
    val emailFlow: StateFlow<String>,
    val onCloseScreen: () -> Unit,
    val onContinue: () -> Unit,
)
