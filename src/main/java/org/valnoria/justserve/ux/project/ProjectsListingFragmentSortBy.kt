/*
 * Keeps the sort button's label in step with the selected sort option, resolving each emitted
 * option's string resource.
 */
package org.valnoria.justserve.ux.project

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption

internal suspend fun ProjectsListingFragment.observeSortByOption(
    flow: Flow<ProjectSortByOption>
) {
    flow.collect {
        binding.projectFiltersHeading.sortByButton.text = getString(it.labelResId)
    }
}
