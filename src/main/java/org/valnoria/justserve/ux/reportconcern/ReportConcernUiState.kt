/*
 * Bundles the report-concern screen's state as read-only StateFlows, each paired with a callback,
 * so values are read from the flows and user edits are sent back through the lambdas. The three
 * error flows expose email and phone validation results, which nothing here computes.
 */
package org.valnoria.justserve.ux.reportconcern

import kotlinx.coroutines.flow.StateFlow

/**
 * As a data class, equality compares the flow and lambda references, not the values the flows
 * currently hold.
 */
data class ReportConcernUiState(
    val onBack: () -> Unit,
    val onSubmit: () -> Unit,
    val doesNotFollowGuidelinesFlow: StateFlow<Boolean>,
    val onDoesNotFollowGuidelinesSelected: (Boolean) -> Unit,
    val onGuidelinesClicked: () -> Unit,
    val inappropriateImagesOrTextFlow: StateFlow<Boolean>,
    val onInappropriateImagesOrTextSelected: (Boolean) -> Unit,
    val otherConcernFlow: StateFlow<Boolean>,
    val onOtherConcernSelected: (Boolean) -> Unit,
    val additionalCommentsFlow: StateFlow<String>,
    val onAdditionalCommentsChanged: (String) -> Unit,
    val wishToBeContactedFlow: StateFlow<Boolean>,
    val onWishToBeContactedSelected: (Boolean) -> Unit,
    val emailFlow: StateFlow<String>,
    val nameFlow: StateFlow<String>,
    val phoneFlow: StateFlow<String>,
    val onEmailChanged: (String) -> Unit,
    val onNameChanged: (String) -> Unit,
    val onPhoneChanged: (String) -> Unit,
    val isEmptyEmailErrorFlow: StateFlow<Boolean>,
    val isInvalidEmailErrorFlow: StateFlow<Boolean>,
    val isPhoneErrorFlow: StateFlow<Boolean>,
)
