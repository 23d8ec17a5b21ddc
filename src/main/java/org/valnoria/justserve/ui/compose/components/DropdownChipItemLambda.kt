/*
 * Holds two composable callables. One shows a single item's label as Text by passing the stored
 * item through the label function. The other builds a pluralized search-radius string from the
 * view model's application resources.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel

internal class DropdownChipItemLambda<C>(
    private val itemLabel: @Composable (C) -> String,
    private val selectedItem: C,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = itemLabel(
                selectedItem,
            ),
        )
    }
}

// Label for a search radius, pluralized for the given distance units
internal class SearchRadiusLabelLambda(
    private val viewModel: NotificationSettingsViewModel,
    private val distanceUnits: DistanceUnits,
    private val radius: Int,
) {
    /**
     * The radius is passed twice. The first copy picks the plural form and the second fills the
     * format argument, so 1 selects the singular text and 5 the plural text with 5 inserted.
     */
    @Composable
    operator fun invoke(): String =
        viewModel.application.resources.getQuantityString(
            distanceUnits.searchRadiusStringRes,
            radius,
            radius,
        )
}
