/*
 * Bundles the organization detail screen's observable state flows with the callbacks the screen
 * calls on user actions, keeping state reads and event handling in one value.
 */
package org.valnoria.justserve.ux.organization.details

import kotlinx.coroutines.flow.StateFlow

/**
 * Details are nullable, so readers must handle a missing value.
 */
data class OrganizationDetailUiState(
    val organizationDetailFlow: StateFlow<OrganizationDetails?>,
    val isFavorite: StateFlow<Boolean>,
    val isloading: StateFlow<Boolean>,
    val onEmailClicked: (String?) -> Unit,
    val onPhoneClicked: (String?) -> Unit,
    val onNavigateToWebsite: (String?) -> Unit,
    val onFavorite: () -> Unit,
    val onShareOrganization: () -> Unit,
    val onLeaveFeedBackClicked: () -> Unit,
    val onProjectCardClicked: (String?) -> Unit,
    val onSponsoredByClicked: (String?) -> Unit,
    val onNavigateToLocation: (String?) -> Unit,
    val onReportConcernClicked: (String?) -> Unit,
)
