/*
 * Hosts the app's navigation shell: a toolbar and a bottom navigation bar, both wired to the
 * NavController of the nav host fragment. onCreate must inflate the layout first, because the
 * lazily resolved navController and the toolbar setup read views from it. Badge state comes from
 * MainViewModel as two flows. Each flow is collected only while the activity is at least started,
 * and its values are written onto bottom navigation items.
 */
package org.valnoria.justserve.ux

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.MainActivityBinding
import org.valnoria.justserve.ui.navigation.SystemBarColorOnNavigatedListener
import org.valnoria.justserve.ui.navigation.ToolbarIconOnNavigatedListener
import org.valnoria.justserve.ui.navigation.ToolbarLogoVisibilityOnNavigatedListener
import org.valnoria.justserve.ui.navigation.ToolbarVisibilityOnNavigatedListener
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate; because the property is lateinit, any access before setContentView
     * runs throws.
     */
    private lateinit var binding: MainActivityBinding

    private val viewModel: MainViewModel by viewModels()
    /**
     * These five destinations count as top level, so the toolbar shows no up arrow on them; the
     * fallback listener returns false, so an up press with nowhere to go is reported as unhandled.
     */
    private val appBarConfiguration: AppBarConfiguration by lazy {
        AppBarConfiguration.Builder(
            setOf(
                R.id.projectsListingFragment,
                R.id.organizationsListingFragment,
                R.id.volunteeredProjectsFragment,
                R.id.favoritesFragment,
                R.id.profileFragment
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    /**
     * Resolved on first use, which must come after the layout holding the nav host container is
     * inflated, or the cast fails on null.
     */
    private val navController: NavController by lazy {
        supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)
            .let { it as NavHostFragment }
            .navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)

        setupToolbar()
        setupBottomNavigation()
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(this)
        val volunteerBadgeCountFlow = viewModel.getVolunteerBadgeCountFlow()
        // Starts collecting each time the lifecycle reaches STARTED and cancels when it falls
        // below, so badges are not updated while the activity is stopped.
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            volunteerBadgeCountFlow.collectLatest {
                setVolunteeredProjectBadgeNumber(it)
            }
        }
        val incompleteProfileBadgeFlow = viewModel.getIncompleteProfileBadgeFlow()
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            incompleteProfileBadgeFlow.collectLatest {
                setIncompleteProfileBadge(it)
            }
        }
    }

    /**
     * With a count of 3 the badge is shown reading 3; with 0 or a negative count it is hidden,
     * though its number is still set.
     */
    internal fun setVolunteeredProjectBadgeNumber(notificationCount: Int) {
        binding.bottomNavigation.getOrCreateBadge(R.id.volunteered_projects_nav).apply {
            isVisible = notificationCount > 0
            number = notificationCount
        }
    }

    internal fun setIncompleteProfileBadge(visible: Boolean) {
        binding.bottomNavigation.getOrCreateBadge(R.id.profile_nav).apply {
            isVisible = visible
            // The background color is recomputed on every call from the theme attribute
            // colorError.
            backgroundColor = LdsDrawableUtil.resolvedColorIntResourceId(this@MainActivity, R.attr.colorError)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.mainToolbar.toolbar)
        // Makes the action bar title and up arrow follow the current destination, using the
        // top-level set above.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(ToolbarIconOnNavigatedListener(this))
        navController.addOnDestinationChangedListener(SystemBarColorOnNavigatedListener(this))
        navController.addOnDestinationChangedListener(ToolbarLogoVisibilityOnNavigatedListener(binding.mainToolbar.jsLogo))
        navController.addOnDestinationChangedListener(ToolbarVisibilityOnNavigatedListener(binding.mainToolbar))
    }

    private fun setupBottomNavigation() {
        // Selecting a bottom item navigates, and the checked item follows the current destination.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
    }

    /**
     * Delegates up presses to the nav controller and returns false when it cannot move up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

}
