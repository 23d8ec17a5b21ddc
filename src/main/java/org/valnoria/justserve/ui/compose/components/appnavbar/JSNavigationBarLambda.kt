/*
 * Chooses between a navigation bar and a navigation rail from an integer and passes the stored
 * item, callback and modifier through unchanged.
 */
package org.valnoria.justserve.ui.compose.components.appnavbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.justserve.ux.NavBarItem

private class JSNavigationBarLambda(
    val item: NavBarItem,
    val onNavItemClicked: (NavBarItem) -> Unit,
    val modifier: Modifier,
    val classId: Int
) {

    @Composable
    operator fun invoke() {
        // 0 shows JSNavigationBar, and every other value, negatives included, shows
        // JSNavigationRail. In both cases item is passed as the selectedItem.
        when (classId) {
            0 -> JSNavigationBar(
                selectedItem = item,
                onNavItemClicked = onNavItemClicked,
                modifier = modifier
            )
            else -> JSNavigationRail(
                selectedItem = item,
                onNavItemClicked = onNavItemClicked,
                modifier = modifier
            )
        }
    }
}
