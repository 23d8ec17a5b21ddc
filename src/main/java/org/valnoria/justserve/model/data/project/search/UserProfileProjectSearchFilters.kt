/*
 * Groups distance units, interest and skill id lists and project attributes into one value
 * compared by content.
 */
package org.valnoria.justserve.model.data.project.search

import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.project.ProjectAttributes

data class UserProfileProjectSearchFilters(
    val distanceUnits: DistanceUnits,
    val interestIds: List<String>,
    val skillIds: List<String>,
    val projectAttributes: ProjectAttributes
)
