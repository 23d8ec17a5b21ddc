/*
 * Pairs an observable distance-units value with an untyped change callback.
 */
package org.valnoria.justserve.ux.profile.account.distanceunits

import kotlinx.coroutines.flow.StateFlow

data class DistanceUnitsUiState(
    val distanceUnitsFlow: StateFlow<*>,
    val onDistanceUnitsChanged: (Any?) -> Unit,
)
