/*
 * Carries one required boolean navigation argument, writing it into a Bundle with toBundle and
 * reading it back with fromBundle under the same "forOnboarding" key.
 */
package org.valnoria.justserve.ux.profile.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditAccountFragmentArgs(
    val forOnboarding: Boolean
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("forOnboarding", forOnboarding)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAccountFragmentArgs {
            bundle.classLoader = EditAccountFragmentArgs::class.java.classLoader
            // Bundle.getBoolean returns false for an absent key, so this check turns a missing
            // argument into an exception instead of a silent false.
            if (!bundle.containsKey("forOnboarding")) {
                throw IllegalArgumentException("Required argument \"forOnboarding\" is missing and does not have an android:defaultValue")
            }
            return EditAccountFragmentArgs(
                forOnboarding = bundle.getBoolean("forOnboarding")
            )
        }
    }
}
