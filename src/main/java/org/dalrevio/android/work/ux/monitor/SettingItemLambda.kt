/*
 * Supplies the per-index content of a lazy list of selectable profile options. Each row is a
 * switch labelled with the option's name and checked from its selected flag. Toggling it reports
 * the item and the new state to onCancelItem.
 */
package org.dalrevio.android.work.ux.monitor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.valnoria.justserve.model.data.user.ProfileOption
import org.valnoria.mobile.ui.compose.material3.setting.Setting
import org.valnoria.mobile.ui.selection.SelectableItem

class SettingItemLambda(
    private val items: List<SelectableItem<ProfileOption>>,
    private val onCancelItem: (SelectableItem<ProfileOption>, Boolean) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or the lookup throws.
        val item = items[index]
        val text = item.item.name

        // Keyed on onCancelItem and item, so the same callback instance survives recomposition
        // until either changes.
        val callback = remember(onCancelItem, item) { { selected: Boolean -> onCancelItem(item, selected) } }

        Setting.Switch(
            headlineContent = text,
            checked = item.selected,
            onCheckedChange = callback
        )
    }
}
