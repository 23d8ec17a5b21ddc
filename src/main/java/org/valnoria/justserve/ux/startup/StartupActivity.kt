/*
 * Routes the app on launch from events sent by its view model. On creation it starts collecting
 * the view model's event channel, with collection tied to the lifecycle. A navigation event opens
 * either the auth or the main screen with a fade, then closes this activity and the activities
 * beneath it in the task. A lane event shows a long toast naming the current network lane.
 */
package org.valnoria.justserve.ux.startup

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.justserve.intent.InternalIntents
import org.valnoria.justserve.ui.ThemeManager
import org.valnoria.justserve.ux.startup.StartupViewModel.Event
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.ext.toast
import timber.log.Timber

@AndroidEntryPoint
class StartupActivity : Hilt_StartupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("====== STARTING JustServe ======")

        // Runs after super.onCreate so that the injected internalIntents is set before any event
        // can be handled.
        setupViewModelObservers()
    }

    //================================================================================
    // Region: Data Members
    //================================================================================

    private val viewModel: StartupViewModel by viewModels()

    /**
     * Filled by field injection; reading it before super.onCreate would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var internalIntents: InternalIntents
    @Inject
    lateinit var themeManager: ThemeManager

    //================================================================================
    // Region: Setup View Model Observer
    //================================================================================

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(this)

        with(lifecycleGroup) {
            with(viewModel) {
                // The repeating job is tied to the lifecycle owner the group exposes, so
                // collection is cancelled when that owner drops below STARTED and relaunched when
                // it returns to it.
                with(lifecycleOwner) {
                    // Receive events from the view model while the activity is at least STARTED
                    addRepeatingJob(Lifecycle.State.STARTED) {
                        // Each pass suspends until the view model sends an event; the loop ends
                        // only when the job is cancelled, not after one event.
                        for (event in eventChannel) {
                            when (event) {
                                is Event.NavigateToAuthScreen -> {
                                    internalIntents.forceStartAuthActivity(this@StartupActivity)
                                    // Called right after the start call so the fade replaces the
                                    // default animation for that transition.
                                    overridePendingTransition(
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out
                                    )
                                    // Clears this screen and those under it in the task, so Back
                                    // from the next screen does not return here.
                                    finishAffinity()
                                }
                                is Event.NavigateToMainScreen -> {
                                    internalIntents.startMainActivity(this@StartupActivity)
                                    overridePendingTransition(
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out
                                    )
                                    finishAffinity()
                                }
                                is Event.ShowQACurrentNetworkLane -> {
                                    // Only shows information; the loop keeps waiting for the next
                                    // event and no navigation happens.
                                    showQANetworkLaneInfo(event.laneName)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //================================================================================
    // Region: Toasts
    //================================================================================

    fun showQANetworkLaneInfo(networkLaneName: String) = toast("Network Lane ($networkLaneName)", Toast.LENGTH_LONG)
}
