/*
 * Lists the distance units, each with the string resource for its search-radius label; miles is
 * the default.
 */
package org.valnoria.justserve.model.data.units

import kotlinx.serialization.Serializable
import org.valnoria.justserve.R

@Serializable
enum class DistanceUnits(val searchRadiusStringRes: Int) {
    MILES(R.string.distance_miles),
    KILOMETERS(R.string.distance_km);

    companion object {
        val DEFAULT: DistanceUnits
            get() = MILES
    }
}
