/*
 * Bundles combined paging load states and an empty-list flag into one PagingUtil value, so both
 * travel together.
 */
package org.valnoria.justserve.ux.project

import androidx.paging.CombinedLoadStates
import org.valnoria.justserve.util.PagingUtil

internal suspend fun ProjectsListingFragment.loadStatesWithEmptyListFlag(
    loadStates: CombinedLoadStates,
    isListEmpty: Boolean
): PagingUtil.LoadStatesWithEmptyListFlag {
    return PagingUtil.LoadStatesWithEmptyListFlag(
        loadStates,
        isListEmpty
    )
}
