/*
 * Keeps the main toolbar in step with navigation. On each destination change it hides the whole
 * app bar content for project details. Otherwise it shows the content and moves the appBarContent
 * transition to its end state on search bar destinations, or to its start state elsewhere. It also
 * updates the search bar's search mode from the destination id.
 */
package org.valnoria.justserve.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.MainToolbarBinding
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.justserve.ui.widget.toolbar.SearchTermsBar

class ToolbarVisibilityOnNavigatedListener(private val mainToolbar: MainToolbarBinding) : NavController.OnDestinationChangedListener {
    private val searchBar: SearchTermsBar
        get() = mainToolbar.searchTermsBar

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val shouldShowToolbar = shouldShowToolbar(destination.id)
        mainToolbar.appBarContent.visibility = if (shouldShowToolbar) View.VISIBLE else View.GONE

        if (shouldShowToolbar) {
            if (shouldShowSearchBar(destination.id)) {
                mainToolbar.appBarContent.transitionToEnd()
            } else {
                mainToolbar.appBarContent.transitionToStart()
            }
        }

        // This runs even when the toolbar is hidden, so the search mode is updated on every
        // destination change.
        searchBar.searchMode = getSearchMode(destination.id)
    }

    /**
     * Project details is the only listed id, so every other destination, including unknown ones,
     * shows the toolbar.
     */
    private fun shouldShowToolbar(destinationId: Int): Boolean {
        return !listOf(
            R.id.projectDetailsFragment
        ).contains(destinationId)
    }

    private fun shouldShowSearchBar(destinationId: Int): Boolean {
        return listOf(
            R.id.projectsListingFragment,
            R.id.projectSearchFiltersBottomSheetFragment,
            R.id.organizationsListingFragment
        ).contains(destinationId)
    }

    /**
     * Only the two listing screens change the mode. For example, moving from
     * projectsListingFragment to projectSearchFiltersBottomSheetFragment keeps PROJECTS, because
     * the else branch returns the current mode.
     */
    private fun getSearchMode(destinationId: Int): SearchMode {
        return when (destinationId) {
            R.id.organizationsListingFragment -> SearchMode.ORGANIZATIONS
            R.id.projectsListingFragment -> SearchMode.PROJECTS
            else -> this.searchBar.searchMode
        }
    }
}
