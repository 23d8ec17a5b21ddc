/*
 * Wraps a menu item list as composable content that renders it through OverflowMenu.
 */
package org.dalrevio.android.work.ux.monitor

import androidx.compose.runtime.Composable

class OverflowMenuLambda(
    private val menuItems: List<OverflowMenuItem>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        OverflowMenu(menuItems)
    }
}
