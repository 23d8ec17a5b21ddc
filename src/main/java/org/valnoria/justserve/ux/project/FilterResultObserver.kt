/*
 * Watches a navigation back stack entry's lifecycle. On each resume, it passes the
 * ProjectSearchFilters value saved under resultKey in that entry's SavedStateHandle to the
 * fragment's onFiltersChanged. The call runs in a coroutine on lifecycleOwner's scope.
 */
package org.valnoria.justserve.ux.project

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters

internal class FilterResultObserver(
    private val entry: NavBackStackEntry,
    private val resultKey: String,
    private val removeKeyOnResult: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: ProjectsListingFragment
) : LifecycleEventObserver {

    // Delivers the filter dialog's result once the destination is resumed
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(resultKey)) {
            (if (removeKeyOnResult) entry.savedStateHandle.remove<Any?>(resultKey) else entry.savedStateHandle.get<Any?>(resultKey))?.let {
                lifecycleOwner.lifecycleScope.launch {
                    fragment.onFiltersChanged(it as ProjectSearchFilters)
                }
            }
        }
    }
}
