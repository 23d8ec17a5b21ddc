/*
 * Holds the profile screen's observable state (banner visibility, loading, dialog) together with
 * one callback per user action, so the screen renders from the flows and reports events through
 * the lambdas.
 */
package org.valnoria.justserve.ux.profile

import kotlinx.coroutines.flow.StateFlow

/**
 * Every flow is star-projected, so collectors receive Any? values and must cast them to use them.
 */
data class ProfileUiState(
    val showIncompleteProfileBannerFlow: StateFlow<*>,
    val onLogOut: () -> Unit,
    val onCloseProfileIncompleteBanner: () -> Unit,
    val onCheckForCompletedProfile: () -> Unit,
    val onEditAccountClicked: () -> Unit,
    val onNotificationsClicked: () -> Unit,
    val onInterestsClicked: () -> Unit,
    val onSkillsClicked: () -> Unit,
    val onToolsClicked: () -> Unit,
    val onAvailabilityClicked: () -> Unit,
    val onProjectPreferencesClicked: () -> Unit,
    val onDeleteAccount: () -> Unit,
    val onBack: () -> Unit,
    val isLoadingFlow: StateFlow<*>,
    val dialogUiStateFlow: StateFlow<*>,
)
