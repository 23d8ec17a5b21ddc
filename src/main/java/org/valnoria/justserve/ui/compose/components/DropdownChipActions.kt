/*
 * Turns an integer action code into an update of a shared Boolean MutableState, so an instance can
 * be passed wherever a no-argument callback is expected.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.MutableState

internal class DropdownChipActions(
    private val action: Int,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // 0 and 6 open, 2 and 3 toggle, every other action closes
            0, 6 -> state.value = true
            2, 3 -> state.value = !state.value
            else -> state.value = false
        }
    }
}
