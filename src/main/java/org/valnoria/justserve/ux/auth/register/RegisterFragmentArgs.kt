/*
 * Carries the register screen's navigation arguments to and from a Bundle under the keys
 * "forInAppRegistration" and "email", so toBundle and fromBundle must keep those keys in step.
 */
package org.valnoria.justserve.ux.auth.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(
    val forInAppRegistration: Boolean = false,
    val email: String?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("forInAppRegistration", this.forInAppRegistration)
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            val __forInAppRegistration : Boolean
            if (bundle.containsKey("forInAppRegistration")) {
                __forInAppRegistration = bundle.getBoolean("forInAppRegistration")
            } else {
                // A missing flag falls back to false, matching the constructor default.
                __forInAppRegistration = false
            }
            // The email key must be present even though its value may be null; toBundle always
            // writes it, since putString stores the key for null too.
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            __email = bundle.getString("email")
            return RegisterFragmentArgs(__forInAppRegistration, __email)
        }
    }
}
