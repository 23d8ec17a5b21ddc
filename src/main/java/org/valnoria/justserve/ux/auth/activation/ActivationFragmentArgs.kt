/*
 * Carries the optional activation token to ActivationFragment through a Bundle, always stored
 * under the "activationToken" key.
 */
package org.valnoria.justserve.ux.auth.activation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivationFragmentArgs(
    val activationToken: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("activationToken", this.activationToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationFragmentArgs {
            // The class loader is set before any value is read so that the bundle can unparcel its
            // contents.
            bundle.classLoader = ActivationFragmentArgs::class.java.classLoader
            val __activationToken : String?
            if (bundle.containsKey("activationToken")) {
                __activationToken = bundle.getString("activationToken")
            } else {
                __activationToken = null
            }
            return ActivationFragmentArgs(
                    activationToken = __activationToken
                    )
        }
    }
}
