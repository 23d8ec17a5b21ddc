/*
 * Hosts one navigation graph for editing either the user's interests or skills, chosen by the
 * setting argument the activity was started with. onCreate sets the content view, connects the
 * toolbar to the NavController and then sets the graph. The NavController is looked up lazily from
 * the nav host fragment, so it can only be used after the content view exists. Up presses go to
 * the NavController first and fall back to the activity's default handling.
 */
package org.valnoria.justserve.ux.project.search.filters

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProjectEditUserFiltersActivityBinding
import org.valnoria.justserve.ui.navigation.ToolbarIconOnNavigatedListener
import org.valnoria.justserve.ux.profile.interests.InterestsFragmentArgs
import org.valnoria.justserve.ux.profile.skills.SkillsFragmentArgs

@AndroidEntryPoint
class ProjectEditUserFiltersActivity : Hilt_ProjectEditUserFiltersActivity() {

    /**
     * Selects which nav graph setupNavGraph installs; the value comes from the activity's nav
     * args.
     */
    enum class Setting {
        INTERESTS, SKILLS
    }

    private lateinit var binding: ProjectEditUserFiltersActivityBinding
    private val appBarConfiguration by lazy {
        // No destination is top level, so the Up arrow appears on every destination, including the
        // start one. The fallback returns false, so onSupportNavigateUp goes on to super.
        AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment).navController
    }
    private val navArgs: ProjectEditUserFiltersActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.project_edit_user_filters_activity)

        setupToolbar()

        setupNavGraph()
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )
        // The listener is added before setGraph, so it already sees the first destination when the
        // graph navigates to its start.
        navController.addOnDestinationChangedListener(ToolbarIconOnNavigatedListener(this))
    }

    private fun setupNavGraph() {
        when (navArgs.setting) {
            Setting.INTERESTS -> {
                navController.setGraph(
                    R.navigation.settings_interests_nav,
                    InterestsFragmentArgs(false).toBundle()
                )
            }
            Setting.SKILLS -> {
                navController.setGraph(
                    R.navigation.settings_skills_nav,
                    SkillsFragmentArgs(false).toBundle()
                )
            }
        }
    }
}
