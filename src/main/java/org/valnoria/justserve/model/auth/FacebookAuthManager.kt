/*
 * Connects the Facebook login SDK to LoginViewModel. Construction registers a callback with the
 * SDK's LoginManager. startFacebookLogin then requests email and public profile read permissions.
 * The host must forward its activity results to onActivityResult so the CallbackManager can route
 * them to that callback. On success, only the access token string reaches the view model; cancel
 * and error do nothing.
 */
package org.valnoria.justserve.model.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.valnoria.justserve.ux.auth.login.LoginViewModel

class FacebookAuthManager(private val loginViewModel: LoginViewModel) {

    /**
     * Each instance has its own callback manager, and only results routed through it reach this
     * instance's callback.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    private val facebookLoginManager: LoginManager = LoginManager.getInstance()

    init {
        facebookLoginManager.registerCallback(facebookCallbackManager, JustServeToFacebookCallback())
    }

    fun startFacebookLogin(fragment: Fragment) {
        facebookLoginManager.logInWithReadPermissions(fragment, listOf(PERMISSION_EMAIL, PERMISSION_PROFILE))
    }

    /**
     * Call from the host's onActivityResult with unchanged arguments, or the login callback never
     * fires.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private inner class JustServeToFacebookCallback : FacebookCallback<LoginResult> {
        override fun onCancel() {
            // nothing to do
        }

        override fun onError(error: FacebookException) {
            // nothing to do
        }

        override fun onSuccess(result: LoginResult) {
            // hand the access token to the login view model
            if (result != null) {
                loginViewModel.apply {
                    // Only the raw token string is passed on; the rest of LoginResult is dropped.
                    onExternalFacebookAuthComplete(result.accessToken.token)
                }
            }
        }
    }

    companion object {
        private const val PERMISSION_EMAIL = "email"
        private const val PERMISSION_PROFILE = "public_profile"
    }
}
