/*
 * Builds the navigation action to the auth activity and packs its single boolean flag into the
 * argument bundle handed to the navigation component.
 */
package org.valnoria.justserve

import android.os.Bundle
import androidx.navigation.NavDirections

class MainNavGraphDirections private constructor() {
    private data class ActionGlobalAuthActivity(
        val userAlreadyInApp: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_authActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on every read and holds only this flag, which is false
                // unless the caller passes true.
                result.putBoolean("userAlreadyInApp", this.userAlreadyInApp)
                return result
            }
    }

    companion object {
        fun actionGlobalAuthActivity(userAlreadyInApp: Boolean = false): NavDirections =
                ActionGlobalAuthActivity(userAlreadyInApp)
    }
}
