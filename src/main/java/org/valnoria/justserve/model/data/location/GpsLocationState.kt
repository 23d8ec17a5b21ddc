/*
 * Describes the device's GPS lookup as one of five states: no permission, no fix, a known
 * position, a request in progress, or a failure.
 */
package org.valnoria.justserve.model.data.location

import java.time.Instant
import org.valnoria.justserve.model.db.location.Coordinates

sealed class GpsLocationState {
    object NoPermissions : GpsLocationState()
    object Empty : GpsLocationState()
    data class Current(val coordinates: Coordinates) : GpsLocationState()

    data class Loading(val requestStartTime: Instant) : GpsLocationState()

    data class Error(val message: String, val exception: Exception? = null) : GpsLocationState()
}
