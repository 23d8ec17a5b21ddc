/*
 * Gives the forgot-password screen a typed navigation action to its result page. The private
 * constructor leaves the companion factory as the only entry point.
 */
package org.valnoria.justserve.ux.auth.recovery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.justserve.R

/**
 * Holds only a factory method; the result page takes no arguments, so no bundle is passed.
 */
class ForgotPasswordFragmentDirections private constructor() {
    companion object {
        fun actionToForgotPasswordResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_forgotPasswordResultFragment)
    }
}
