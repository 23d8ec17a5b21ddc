/*
 * Hosts the authentication navigation graph and closes itself with a positive result once its view
 * model reports success. The onCreate method sets the layout, starts the graph with login
 * arguments built from this activity's own arguments, and then begins reading view model events.
 * The only event handled ends the activity with RESULT_OK.
 */
package org.valnoria.justserve.ux.auth

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.AuthActivityBinding
import org.valnoria.justserve.ux.auth.login.LoginFragmentArgs
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    private lateinit var binding: AuthActivityBinding
    private val viewModel: AuthViewModel by viewModels()
    /**
     * This is lazy because the nav host fragment exists only after setContentView has inflated the
     * layout. Reading it earlier would fail the cast or find nothing.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment).navController
    }

    private val safeArgs: AuthActivityArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.auth_activity)

        // The graph must be set after setContentView. The userAlreadyInApp flag is passed on to
        // the login start destination; for example, true here gives LoginFragmentArgs(true).
        navController.setGraph(R.navigation.auth_nav, LoginFragmentArgs(safeArgs.userAlreadyInApp).toBundle())
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(this)

        val channel = viewModel.eventChannel
        // The block runs while the lifecycle is at least STARTED and is cancelled when it drops
        // below. Each return to STARTED starts a new loop over the same channel.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            for (event in channel) {
                when (event) {
                    AuthViewModel.Event.FinishSuccessfulAuthentication -> {
                        finishWithPositiveAuthResult()
                    }
                }
            }
        }
    }

    /**
     * RESULT_OK is set before finish so the caller receives it when this activity closes.
     */
    internal fun finishWithPositiveAuthResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

}
