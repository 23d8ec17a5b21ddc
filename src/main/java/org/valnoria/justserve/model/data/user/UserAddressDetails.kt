/*
 * Holds a user's address and distance units, and derives a search-location string from them.
 */
package org.valnoria.justserve.model.data.user

import org.valnoria.justserve.model.data.units.DistanceUnits

data class UserAddressDetails(
    val address: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val distanceUnits: DistanceUnits,
    val countryCodeAlpha3: String,
    val countryName: String
) {
    /**
     * Postal code wins whenever it is non-blank. Otherwise city and state are joined only if both
     * are non-blank, so Springfield and IL give "Springfield, IL". Any other case returns an empty
     * string.
     */
    fun toSearchLocationString(): String = when {
        postalCode.isNotBlank() -> postalCode
        city.isNotBlank() && state.isNotBlank() -> "$city, $state"
        else -> ""
    }

    companion object {
        /**
         * Shared all-blank instance whose search-location string is empty.
         */
        val EMPTY = UserAddressDetails(
            address = "",
            city = "",
            state = "",
            postalCode = "",
            distanceUnits = DistanceUnits.DEFAULT,
            countryCodeAlpha3 = "",
            countryName = ""
        )
    }
}
