/*
 * Holds the login screen's one boolean argument and converts it to and from a Bundle under the key
 * forInAppAuthentication.
 */
package org.valnoria.justserve.ux.auth.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val forInAppAuthentication: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("forInAppAuthentication", forInAppAuthentication)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            // A bundle without the key gives false instead of getBoolean's result, so an empty
            // bundle yields the default.
            return LoginFragmentArgs(
                bundle.getBoolean("forInAppAuthentication")
                    .takeIf { bundle.containsKey("forInAppAuthentication") } ?: false
            )
        }
    }
}
