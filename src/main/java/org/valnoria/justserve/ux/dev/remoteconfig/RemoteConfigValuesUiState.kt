/*
 * Holds the read-only flow of formatted remote config lines for display.
 */
package org.valnoria.justserve.ux.dev.remoteconfig

import kotlinx.coroutines.flow.StateFlow

data class RemoteConfigValuesUiState(
    val remoteConfigValues: StateFlow<List<String>>
)
