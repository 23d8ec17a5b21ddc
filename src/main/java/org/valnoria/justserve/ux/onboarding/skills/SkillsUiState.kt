/*
 * Groups the observable list of skill items with callbacks for changing a selection and going
 * back.
 */
package org.valnoria.justserve.ux.onboarding.skills

import kotlinx.coroutines.flow.StateFlow

data class SkillsUiState(
    val skillsSelectableItemsFlow: StateFlow<List<OnboardingMultiSelectableListItem>>,
    val setSkillsSelection: (Int, Boolean) -> Unit,
    val onBack: () -> Unit,
);
