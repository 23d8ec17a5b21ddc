/*
 * Builds the serializable request body for keyword suggestion searches from raw search inputs. It
 * sends either coordinates or a location name, never both, along with the radius and distance
 * units.
 */
package org.valnoria.justserve.model.webservice.search.dto

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.location.Coordinates

@Serializable
data class KeywordSuggestionRequestDto(
    val keywords: String,
    val location: String?,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val radius: Int? = null,
    val distanceType: DistanceUnits? = null,
) {
    companion object {
        /**
         * check throws IllegalStateException when both coordinates and location are null.
         */
        fun fromRawSearchInputs(
            keywords: String,
            location: String?,
            coordinates: Coordinates?,
            radius: Int,
            distanceUnits: DistanceUnits
        ): KeywordSuggestionRequestDto {
            // Either coordinates or a location name is required
            check((coordinates ?: location) != null)
            return KeywordSuggestionRequestDto(
                keywords = keywords,
                location = if (coordinates == null) location else null,
                latitude = coordinates?.latitude,
                longitude = coordinates?.longitude,
                radius = radius,
                distanceType = distanceUnits
            )
        }
    }
}
