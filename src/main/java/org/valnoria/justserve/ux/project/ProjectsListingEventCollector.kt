/*
 * Events are taken off the channel one at a time and each is turned into a call on the fragment:
 * navigation, the sort selector, paging refresh or retry, error messages, or a location permission
 * request. Because collect suspends until the channel is closed, it has to run in a coroutine
 * scoped to the fragment's lifetime.
 */
package org.valnoria.justserve.ux.project

import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.justserve.ux.project.search.ProjectSearchViewModel

// Dispatches search view model events to the fragment until the channel is closed.
internal class ProjectsListingEventCollector(private val fragment: ProjectsListingFragment, private val receiveWhen: ReceiveChannel<ProjectSearchViewModel.Event>) {

    /**
     * Each received event is removed from the channel, so a second collector on the same channel
     * would split the events rather than both seeing them.
     */
    suspend fun collect() {
        for (event in receiveWhen) {
            // Refresh and retry use safe calls, so these events are dropped without effect when
            // the fragment has no paging adapter at that moment.
            when (event) {
                is ProjectSearchViewModel.Event.ShowSortOptions ->
                    fragment.showSortBySelector(fragment.binding.projectFiltersHeading.sortByButton)
                is ProjectSearchViewModel.Event.ShowSearchFilters ->
                    fragment.navigateToProjectFilters()
                is ProjectSearchViewModel.Event.ViewProjectDetails ->
                    fragment.navigateToProjectDetails(event.projectId)
                is ProjectSearchViewModel.Event.RefreshPagingRequests ->
                    fragment.searchResultPagingDataAdapter?.refresh()
                is ProjectSearchViewModel.Event.RetryPagingRequests ->
                    fragment.searchResultPagingDataAdapter?.retry()
                is ProjectSearchViewModel.Event.ShowNoNetworkError ->
                    fragment.showNoNetworkError()
                is ProjectSearchViewModel.Event.ShowFailedToObtainCurrentLocationMessage ->
                    fragment.showUnableToObtainCurrentLocationMessage()
                is ProjectSearchViewModel.Event.RequestLocationPermission ->
                    fragment.permissionsManager.requestLocationPermission(
                        fragment.requireActivity(),
                        fragment.requestLocationPermissionLauncher
                    ) {
                        // The lambda reports a granted permission back to the view model, which
                        // closes the loop begun by the RequestLocationPermission event.
                        fragment.viewModel.onLocationPermissionGranted()
                    }
            }
        }
    }
}
