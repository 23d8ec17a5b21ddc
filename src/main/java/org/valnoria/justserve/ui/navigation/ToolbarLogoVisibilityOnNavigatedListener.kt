/*
 * Shows the toolbar logo only on six listed destinations and hides it on every other destination
 * change.
 */
package org.valnoria.justserve.ui.navigation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import org.valnoria.justserve.R

class ToolbarLogoVisibilityOnNavigatedListener(private val logoView: ImageView) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // GONE rather than INVISIBLE, so the hidden logo takes up no layout space.
        logoView.visibility = if (shouldShowLogo(destination.id)) View.VISIBLE else View.GONE
    }

    private fun shouldShowLogo(destinationId: Int): Boolean {
        // The list is rebuilt on each call and matched by destination id.
        return listOf(
            R.id.projectsListingFragment,
            R.id.projectSearchFiltersBottomSheetFragment,
            R.id.organizationsListingFragment,
            R.id.volunteeredProjectsFragment,
            R.id.favoritesFragment,
            R.id.profileFragment
        ).contains(destinationId)
    }
}
