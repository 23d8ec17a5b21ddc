/*
 * Builds the request body for a project search from the app's search filters and terms. The
 * serializable data class holds the fields sent over the wire, using custom serializers for the
 * two dates and the sort option. Its companion factory copies values across and drops some of them
 * depending on other inputs.
 */
package org.valnoria.justserve.model.webservice.project.dto

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.project.mapToProjectAttributesSearchDto
import org.valnoria.justserve.model.webservice.serializer.OffsetDateTimeSerializer
import org.valnoria.justserve.model.webservice.serializer.ProjectSortByOptionSerializer
import org.valnoria.justserve.util.DateTimeUtil

/**
 * Coordinates, location, keywords and both dates are nullable, while the skill and interest lists
 * and the other fields are not; searchRadius is read together with distanceUnits.
 */
@Serializable
data class ProjectSearchRequestDto(
    val latitude: Double?,
    val longitude: Double?,
    val location: String?,
    val keywords: String?,
    val searchRadius: Int,
    val distanceUnits: DistanceUnits,
    @Serializable(OffsetDateTimeSerializer::class)
    val startDate: OffsetDateTime?,
    @Serializable(OffsetDateTimeSerializer::class)
    val endDate: OffsetDateTime?,
    val projectOptions: ProjectAttributesSearchDto,
    val skillIds: List<String>,
    val interestIds: List<String>,
    val language: String,
    @Serializable(ProjectSortByOptionSerializer::class)
    val sortBy: ProjectSortByOption,
    val page: Int,
    val size: Int,
) {
    companion object {
        /**
         * Skill and interest IDs are sent only when their matching useProfile flag is true, and
         * otherwise become empty lists. Location text is passed even when blank. With location
         * "Provo" and coordinates set, latitude and longitude are null; with blank text they take
         * the coordinates, or null if terms has none. Every result has page -1 and size 0.
         */
        fun fromSearchInputs(
            language: String,
            filters: ProjectSearchFilters,
            terms: SearchTerms,
            sortBy: ProjectSortByOption,
        ): ProjectSearchRequestDto {
            // Coordinates are only sent when no location text was entered
            return ProjectSearchRequestDto(
                latitude = if (terms.location.isBlank()) terms.coordinates?.latitude else null,
                longitude = if (terms.location.isBlank()) terms.coordinates?.longitude else null,
                location = terms.location,
                keywords = terms.keywords,
                searchRadius = filters.searchRadius.distance,
                distanceUnits = filters.searchRadius.distanceUnits,
                startDate = DateTimeUtil.utcMillisAsOffsetDateTime(filters.startDate),
                endDate = DateTimeUtil.utcMillisAsOffsetDateTime(filters.endDate),
                projectOptions = filters.projectAttributes.mapToProjectAttributesSearchDto(),
                skillIds = if (filters.useProfileSkills) filters.skillIds else emptyList(),
                interestIds = if (filters.useProfileInterests) filters.interestIds else emptyList(),
                language = language,
                sortBy = sortBy,
                page = -1,
                size = 0
            )
        }
    }
}
