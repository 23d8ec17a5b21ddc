/*
 * Bundles what a volunteer-confirmation screen reads and triggers. It pairs read-only StateFlows,
 * which the UI collects for current values, with lambdas the UI calls to report input and actions.
 * Whoever builds an instance supplies both the flows and the handlers.
 */
package org.valnoria.justserve.ux.project.volunteer.verify

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.StateFlow

/**
 * Because this is a data class, equality and copy work on the flow and lambda references, not on
 * the values the flows hold.
 */
data class VerifyVolunteerUiState(
    val projectFlow: StateFlow<ProjectEntity?>,
    val projectEventFlow: StateFlow<ProjectEventEntity?>,
    val isVirtualProjectFlow: StateFlow<Boolean>,

    val userGroupSizeFlow: StateFlow<GroupSize>,
    val onGroupSizeChanged: (Int) -> Unit,
    val onGroupSizeCleared: () -> Unit,
    val onSelectFirstAvailableDateClicked: (Boolean) -> Unit,

    val relatedSkillsFlow: StateFlow<ImmutableList<SkillEntity>>,
    val selectedSkillsFlow: StateFlow<ImmutableSet<String>?>,
    val onSkillSelected: (String, Boolean) -> Unit,

    val additionalDetailsFlow: StateFlow<String>,
    val onAdditionalDetailsChanged: (String) -> Unit,
    val onAdditionalDetailsCleared: () -> Unit,
    val onVolunteer: () -> Unit,
    val isSavingFlow: StateFlow<Boolean>,

    val volunteerPrivacyNoticeFlow: StateFlow<String?>,

    val onVolunteerForExternalEvent: (String, String?) -> Unit,
    val isGroupSizeErrorFlow: StateFlow<Boolean>,

    val onBack: () -> Unit,
)
