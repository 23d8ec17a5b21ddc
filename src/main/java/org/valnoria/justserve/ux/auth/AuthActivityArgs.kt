/*
 * Carries the single userAlreadyInApp flag to this activity and converts it to and from a Bundle
 * under one shared key.
 */
package org.valnoria.justserve.ux.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthActivityArgs(val userAlreadyInApp: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("userAlreadyInApp", userAlreadyInApp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthActivityArgs {
            // The bundle's class loader is set before it is read.
            bundle.classLoader = AuthActivityArgs::class.java.classLoader
            val __userAlreadyInApp : Boolean
            // An absent key falls back to false, which matches the constructor default, so an
            // empty bundle yields AuthActivityArgs(false).
            if (bundle.containsKey("userAlreadyInApp")) {
                __userAlreadyInApp = bundle.getBoolean("userAlreadyInApp")
            } else {
                __userAlreadyInApp = false
            }
            return AuthActivityArgs(__userAlreadyInApp)
        }
    }
}
