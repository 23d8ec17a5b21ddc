/*
 * Wraps a State as a Boolean-returning lambda that reads state.value on each call; a null or
 * non-Boolean value makes the cast throw.
 */
package org.valnoria.justserve.ux.project.details

import androidx.compose.runtime.State

class BooleanStateValue(private val state: State<*>) : () -> kotlin.Boolean {
    override fun invoke(): kotlin.Boolean {
        return state.value as kotlin.Boolean
    }
}
