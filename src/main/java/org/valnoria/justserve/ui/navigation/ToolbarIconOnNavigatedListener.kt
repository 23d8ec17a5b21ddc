/*
 * Replaces the toolbar's up indicator with a theme-tinted close icon whenever navigation reaches
 * one of five listed destinations.
 */
package org.valnoria.justserve.ui.navigation

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import org.valnoria.justserve.R
import org.valnoria.mobile.ui.util.LdsDrawableUtil

class ToolbarIconOnNavigatedListener(private val activity: AppCompatActivity) : NavController.OnDestinationChangedListener {
    /**
     * Turns on the up button and swaps its drawable for iconResId, tinted by the theme's iconTint
     * attribute. Without a support action bar, nothing happens.
     */
    private fun setNavigationIcon(@DrawableRes iconResId: Int) {
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(LdsDrawableUtil.tintDrawableForTheme(activity, iconResId, R.attr.iconTint))
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            // Other destinations fall through unchanged, so this listener never restores an
            // earlier indicator after leaving one of these screens.
            R.id.availableToolsFragment, R.id.editAccountFragment, R.id.interestsFragment, R.id.notificationSettingsFragment, R.id.skillsFragment -> {
                setNavigationIcon(R.drawable.ic_clear_white_24dp)
            }
        }
    }
}
