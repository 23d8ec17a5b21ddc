/*
 * Passes each Int from the flow to updateFiltersLabel, suspending until the flow completes.
 */
package org.valnoria.justserve.ux.project

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private suspend fun ProjectsListingFragment.collectFiltersLabel(flow: Flow<Int>) {
    flow.collect {
        updateFiltersLabel(it)
    }
}
