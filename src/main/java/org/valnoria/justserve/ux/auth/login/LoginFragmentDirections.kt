/*
 * Builds the navigation directions used from the login screen. Each factory returns a
 * NavDirections that pairs an action id with a Bundle of arguments. The main-activity route is
 * handed off to SigninNavDirections. The private constructor leaves the companion factories as the
 * only way in.
 */
package org.valnoria.justserve.ux.auth.login

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import org.valnoria.justserve.R
import org.valnoria.justserve.SigninNavDirections

class LoginFragmentDirections private constructor() {
    companion object {
        /**
         * forInAppRegistration defaults to false, but email has no default, so callers must pass
         * it, possibly as null.
         */
        fun actionToRegisterFragment(
            forInAppRegistration: Boolean = false,
            email: String?
        ): NavDirections =
            ActionToRegisterFragment(forInAppRegistration, email)

        fun actionToForgotPasswordFragment(email: String?): NavDirections =
            ActionToForgotPasswordFragment(email)

        fun actionGlobalMainActivity(): NavDirections =
            SigninNavDirections.actionGlobalMainActivity()
    }

    private data class ActionToRegisterFragment(
        val forInAppRegistration: Boolean,
        val email: String?
    ) : NavDirections {
        override val actionId = R.id.action_to_registerFragment
        /**
         * A fresh Bundle is built on each read, and a null email is still written under the email
         * key rather than left out.
         */
        override val arguments: Bundle
            @SuppressLint("DefaultLocale")
            get() {
                val result = Bundle()
                result.putBoolean("forInAppRegistration", this.forInAppRegistration)
                result.putString("email", this.email)
                return result
            }
    }

    private data class ActionToForgotPasswordFragment(
        val email: String?
    ) : NavDirections {
        /**
         * Follows the same pattern as the register action but carries only the email key.
         */
        override val actionId = R.id.action_to_forgotPasswordFragment
        override val arguments: Bundle
            @SuppressLint("DefaultLocale")
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }
}
