/*
 * Groups what the interests screen takes in: a StateFlow of selectable items to observe, a setter
 * for one category's selection, and a back callback.
 */
package org.valnoria.justserve.ux.onboarding.interest

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.StateFlow

data class InterestsUiState(
    val interestsSelectableItemsFlow: StateFlow<PersistentList<SelectableItem>>,
    val setInterestSelection: (categoryName: String, isSelected: Boolean) -> Unit,
    val onBack: () -> Unit,
)
