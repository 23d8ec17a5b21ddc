/*
 * Chooses the arrow icon for an expand/collapse control from a Boolean state, with no content
 * description for screen readers.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// Up arrow while expanded, down arrow otherwise
@Composable
internal fun ExpandedIcon(expandedState: State<Boolean>) {
    // Reading value here subscribes this composable to the state, so it redraws when the flag
    // flips.
    if (expandedState.value) {
        Icon(Icons.Filled.ArrowDropUp, contentDescription = null)
    } else {
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}
