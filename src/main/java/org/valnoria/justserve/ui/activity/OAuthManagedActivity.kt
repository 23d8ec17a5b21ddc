/*
 * Sends signed-in screens back to sign-in: it observes an OAuth view model and, on a failed token
 * refresh or a false signed-in value, cancels, closes the activity stack and launches the auth
 * screen. Subclasses may also call finishToSignInScreen directly.
 */
package org.valnoria.justserve.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import org.valnoria.justserve.intent.InternalIntents
import org.valnoria.justserve.ui.viewmodel.OAuthViewModel
import org.valnoria.mobile.ext.withLifecycleOwner

abstract class OAuthManagedActivity : AppCompatActivity() {

    private val oauthViewModel by viewModels<OAuthViewModel>()

    /**
     * Reading this lateinit property before injection throws, so finishToSignInScreen needs it
     * set.
     */
    @Inject
    lateinit var internalIntents: InternalIntents


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        withLifecycleOwner(this) {

            oauthViewModel.eventChannel.receiveWhen(Lifecycle.State.STARTED) { event ->
                when (event) {
                    is OAuthViewModel.Event.OauthRefreshFailed -> finishToSignInScreen()
                }
            }

            oauthViewModel.isSignedInFlow.collectWhen(Lifecycle.State.RESUMED) {
                if (!it) {
                    finishToSignInScreen()
                }
            }
        }
    }

    protected fun finishToSignInScreen() {
        // Set before finishing so the caller receives a cancel; finishAffinity also closes
        // activities below this one with the same affinity.
        setResult(RESULT_CANCELED)
        finishAffinity()
        internalIntents.forceStartAuthActivity(this)
    }

}
