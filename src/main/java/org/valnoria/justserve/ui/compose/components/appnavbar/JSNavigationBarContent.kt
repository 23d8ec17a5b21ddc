/*
 * Emits one navigation entry per NavBarItem value, in enum order, in three layouts: a bottom bar,
 * a permanent drawer and a navigation rail. All three read the same selectedItem and
 * onNavItemClicked fields, so the choice of layout does not change which entry is marked selected
 * or how clicks are reported.
 */
package org.valnoria.justserve.ui.compose.components.appnavbar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.justserve.R
import org.valnoria.justserve.ux.NavBarItem

internal class JSNavigationBarContent(
    val selectedItem: NavBarItem?,
    val onNavItemClicked: (NavBarItem) -> Unit
) {

    /**
     * Only this variant passes its scope on, as the scope argument of JSBottomNavigationItem.
     */
    @Composable
    fun NavigationBarContent(rowScope: RowScope) {
        // Each entry takes its icon and label resource from the enum value, and passes null
        // positionally as the sixth argument.
        NavBarItem.entries.forEach { navItem ->
            JSBottomNavigationItem(
                scope = rowScope,
                item = navItem,
                icon = navItem.imageVector,
                selectedItem = selectedItem,
                labelResId = navItem.textResId,
                null,
                onNavItemClicked = onNavItemClicked
            )
        }
    }

    @Composable
    fun PermanentDrawerSheetContent(columnScope: ColumnScope) {
        // The drawer shows the app_name string as a heading above the entries.
        JSNavigationDrawerLabel(label = stringResource(id = R.string.app_name))
        NavBarItem.entries.forEach { navItem ->
            JSNavigationDrawerItem(
                item = navItem,
                icon = navItem.imageVector,
                selectedItem = selectedItem,
                labelResId = navItem.textResId,
                null,
                onNavItemClicked = onNavItemClicked
            )
        }
    }

    @Composable
    fun NavigationRailContent(columnScope: ColumnScope) {
        // Built like the drawer entries, but without a heading.
        NavBarItem.entries.forEach { navItem ->
            JSNavigationRailItem(
                item = navItem,
                icon = navItem.imageVector,
                selectedItem = selectedItem,
                labelResId = navItem.textResId,
                null,
                onNavItemClicked = onNavItemClicked
            )
        }
    }
}
