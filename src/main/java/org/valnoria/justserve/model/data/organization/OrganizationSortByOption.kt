/*
 * Lists the sort orders for organization results, ties each to a string resource for its label,
 * and serializes them through a custom serializer.
 */
package org.valnoria.justserve.model.data.organization

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

import org.valnoria.justserve.R
import org.valnoria.justserve.model.webservice.serializer.OrganizationSortByOptionSerializer

@Serializable(with = OrganizationSortByOptionSerializer::class)
enum class OrganizationSortByOption(
    @StringRes val labelResId: Int
) {
    MOST_RELEVANT(
        R.string.sort_by_most_relevant
    ),
    LOCATION(
        R.string.sort_by_distance
    ),
    NUMBER_PROJECTS(
        R.string.sort_by_number_of_projects
    ),
    ALPHABETICAL(
        R.string.sort_by_alphabetical
    ),
    ALPHABETICAL_REVERSE(
        R.string.sort_by_alphabetical_reverse
    );

    companion object {
        /**
         * orDefault falls back to this when no sort order is set.
         */
        val DEFAULT = MOST_RELEVANT
    }
}
