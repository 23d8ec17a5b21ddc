/*
 * Holds a user's location as sent over the web service, with the modified time serialized through
 * InstantSerializer, and converts it into the stored UserLocation for a caller-supplied user id.
 */
package org.valnoria.justserve.model.webservice.user.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.user.location.UserLocation
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

@Serializable
data class UserLocationDto(
    @Serializable(with = InstantSerializer::class)
    val modified: Instant,
    val distanceUnits: DistanceUnits,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val countryCodeAlpha3: String? = null,
    val address: String? = null,
) {
    /**
     * Each missing text field becomes an empty string in the UserLocation, so a DTO with only
     * modified and distanceUnits maps to a location whose address parts are all blank.
     */
    fun mapToUserLocation(userId: String) =
        UserLocation(
            userId = userId,
            address = address ?: "",
            city = city ?: "",
            state = state ?: "",
            postalCode = postalCode ?: "",
            countryCodeAlpha3 = countryCodeAlpha3 ?: "",
            distanceUnits = distanceUnits,
            modified = modified,
        )
}
