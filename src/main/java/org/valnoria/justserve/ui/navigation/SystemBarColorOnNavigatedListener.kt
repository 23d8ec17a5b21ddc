/*
 * Recolors the action bar, status bar and navigation bar each time the navigation controller
 * changes destination. onDestinationChanged chooses the tertiary palette only on the organization
 * detail or upcoming projects listing destination, when the arguments mark the organization type
 * as VC and the theme is not dark. Every other case gets the primary palette. Colors are resolved
 * from theme attributes of the activity given at construction. All three bars are set on every
 * call, with the action bar set only when one exists, so the latest destination alone decides the
 * look.
 */
package org.valnoria.justserve.ui.navigation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.model.prefs.DisplayThemeType
import org.valnoria.justserve.ui.ThemeManager
import org.valnoria.mobile.ui.util.LdsDrawableUtil

class SystemBarColorOnNavigatedListener(private val activity: AppCompatActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The destination check comes first so that the argument lookup runs only for the two
        // capable destinations. That lookup's non-null cast throws when the Bundle or its
        // organizationType entry is null.
        if (isVolunteerCenterModeCapableDestination(destination.id) && isVolunteerCenterMode(arguments)) {
            showVolunteerCenterSystemBarColors(activity)
        } else {
            showDefaultSystemBarColors(activity)
        }
    }

    private fun isVolunteerCenterMode(arguments: Bundle?): Boolean {
        val organizationType = arguments?.getSerializable("organizationType") as OrganizationType
        return organizationType == OrganizationType.VC
    }

    private fun showVolunteerCenterSystemBarColors(activity: AppCompatActivity) {
        val actionAndNavColor = LdsDrawableUtil.resolvedColorIntResourceId(activity, R.attr.colorTertiary)
        val statusColor = LdsDrawableUtil.resolvedColorIntResourceId(activity, R.attr.colorTertiaryVariant)

        // In dark theme, volunteer center mode still shows the primary palette rather than the
        // tertiary one.
        if (ThemeManager.currentThemeType(activity) == DisplayThemeType.DARK) {
            showDefaultSystemBarColors(activity)
        } else {
            activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(actionAndNavColor))
            activity.window.statusBarColor = statusColor
            activity.window.navigationBarColor = actionAndNavColor
        }
    }

    private fun showDefaultSystemBarColors(activity: AppCompatActivity) {
        // The action bar and navigation bar share colorPrimary, and only the status bar takes
        // colorPrimaryVariant. The tertiary branch uses the same split.
        val actionAndNavColor = LdsDrawableUtil.resolvedColorIntResourceId(activity, R.attr.colorPrimary)
        val statusColor = LdsDrawableUtil.resolvedColorIntResourceId(activity, R.attr.colorPrimaryVariant)

        activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(actionAndNavColor))
        activity.window.navigationBarColor = actionAndNavColor
        activity.window.statusBarColor = statusColor
    }

    /**
     * Only these two destinations can show volunteer center colors. Adding an id here means that
     * destination's arguments must also carry organizationType.
     */
    private fun isVolunteerCenterModeCapableDestination(destinationId: Int): Boolean {
        return destinationId == R.id.organizationDetailFragment
            || destinationId == R.id.upcomingProjectsListingFragment
    }
}
