/*
 * Builds the JSON-serializable request body for an organization search from the user's inputs,
 * with the companion factory flattening search terms, sort option and radius into plain fields.
 */
package org.valnoria.justserve.model.webservice.organizations.dto

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.organization.OrganizationSortByOption
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.units.Distance
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.webservice.serializer.OrganizationSortByOptionSerializer

/**
 * The sortBy field is encoded by OrganizationSortByOptionSerializer rather than the default enum
 * encoding.
 */
@Serializable
data class OrganizationsSearchRequestDto(
    val latitude: Double?,
    val longitude: Double?,
    val location: String?,
    val keywords: String?,
    val searchRadius: Int,
    val distanceUnits: DistanceUnits,
    @Serializable(OrganizationSortByOptionSerializer::class) val sortBy: OrganizationSortByOption,
    val language: String,
    val page: Int,
    val size: Int,
) {
    companion object {
        fun fromSearchInputs(
            language: String,
            terms: SearchTerms,
            sortBy: OrganizationSortByOption,
            radius: Distance
        ): OrganizationsSearchRequestDto {
            // Coordinates are sent only when the typed location is blank. For example, a blank
            // location with coordinates present fills latitude and longitude, while any non-blank
            // location leaves both null.
            val coords = if (terms.location.isBlank()) {
                terms.coordinates
            } else null

            // The factory always sets page to -1 and size to 0, and passes location and keywords
            // through even when they are blank.
            return OrganizationsSearchRequestDto(
                latitude = coords?.latitude,
                longitude = coords?.longitude,
                location = terms.location,
                keywords = terms.keywords,
                searchRadius = radius.distance,
                distanceUnits = radius.distanceUnits,
                sortBy = sortBy,
                language = language,
                page = -1,
                size = 0
            )
        }
    }
}
