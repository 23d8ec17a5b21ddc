/*
 * Groups the observable list of tool items with callbacks for changing a selection and going back.
 */
package org.valnoria.justserve.ux.onboarding.tools

import kotlinx.coroutines.flow.StateFlow

data class ToolsUiState(
    val toolsSelectableItemsFlow: StateFlow<List<OnboardingMultiSelectableListItem>>,
    val setToolsSelection: (Int, Boolean) -> Unit,
    val onBack: () -> Unit,
);
