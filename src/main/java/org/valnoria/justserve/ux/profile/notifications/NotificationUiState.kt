/*
 * Carries the notification settings screen's inputs: StateFlows the screen observes for current
 * options and selections, and callbacks it invokes to report toggles, choices, phone number edits
 * and navigation.
 */
package org.valnoria.justserve.ux.profile.notifications

import kotlinx.coroutines.flow.StateFlow

/**
 * As a data class, equality and copy work on the flow and lambda references, not on the values the
 * flows hold.
 */
data class NotificationUiState(
    val contactOptionsStateFlow: StateFlow<Set<ContactOption>?>,
    val selectedContactOptionsStateFlow: StateFlow<Set<ContactOption>>,
    val selectedWeeklyUpdatesStateFlow: StateFlow<WeeklyUpdates?>,
    val selectedDistanceUnitStateFlow: StateFlow<DistanceUnits?>,
    val inAppNotificationStateFlow: StateFlow<InAppNotifications?>,
    val selectedInAppNotificationStateFlow: StateFlow<InAppNotifications?>,
    val selectedPriorDayStateFlow: StateFlow<PriorDaysOptions?>,
    val dialogUiStateFlow: StateFlow<NotificationsDialogUiState?>,
    val onContactOptionsChanged: (Boolean) -> Unit,
    val onInAppNotificationsChanged: (Boolean) -> Unit,
    val onSelectWeeklyUpdate: (WeeklyUpdates) -> Unit,
    val onPriorDaySelected: (PriorDaysOptions) -> Unit,
    val onNavigateToSystemNotificationSettings: () -> Unit,
    val sendSMSNotificationsFlow: StateFlow<Boolean?>,
    val onSendSMSNotificationsChanged: (Boolean) -> Unit,
    val phoneNumberFlow: StateFlow<String?>,
    val onPhoneNumberChanged: (String) -> Unit,
    val onBack: () -> Unit,
    val onPhoneNumberClicked: () -> Unit,
    val onWeeklyUpdateRadiusClicked: () -> Unit,
    val onDaysBeforeEventClicked: () -> Unit,
)
