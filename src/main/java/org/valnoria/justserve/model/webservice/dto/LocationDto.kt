/*
 * Holds a serialized location and converts it into the database Location, combining an Address
 * built from the text fields with Coordinates built from latitude and longitude.
 */
package org.valnoria.justserve.model.webservice.dto

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.db.location.Address
import org.valnoria.justserve.model.db.location.Coordinates
import org.valnoria.justserve.model.db.location.Location

/**
 * Only latitude and longitude must be present when decoding; absent address fields default to
 * null.
 */
@Serializable
data class LocationDto(
    val latitude: Double,
    val longitude: Double,
    val address: String? = null,
    val suite: String? = null,
    val city: String? = null,
    val neighborhood: String? = null,
    val county: String? = null,
    val state: String? = null,
    val postal: String? = null,
    val countryCodeAlpha3: String? = null,
) {
    /**
     * Null fields become empty strings, so a DTO with only city set yields an Address whose other
     * seven fields are empty.
     */
    fun mapToLocation(): Location = Location(
        Address(
            address ?: "",
            suite ?: "",
            city ?: "",
            neighborhood ?: "",
            county ?: "",
            state ?: "",
            postal ?: "",
            countryCodeAlpha3 ?: "",
        ),
        Coordinates(
            latitude,
            longitude,
        )
    )
}
