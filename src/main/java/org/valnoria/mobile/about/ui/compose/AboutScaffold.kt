/*
 * Composables and helpers for the about and notification settings screens. They provide a scaffold
 * with a top bar, and they show dialogs from a nullable DialogUiState flow.
 * NotificationSettingScreen passes the view model's notificationsUiState and the shared
 * MainViewModel state to NotificationSettingsContent. That content collects each settings flow and
 * hands the values to the list. The same ui state's dialogUiStateFlow feeds HandleDialogUiState.
 * showMessageDialog writes a MessageDialogUiState into that mutable flow, and dismissDialog clears
 * it to null, so the dialog appears or disappears on the next recomposition.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.R
import org.valnoria.justserve.ui.compose.JSScaffoldWithNavBar
import org.valnoria.justserve.ux.MainViewModel
import org.valnoria.justserve.ux.NavBarUiState
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel
import org.valnoria.justserve.ux.profile.notifications.NotificationUiState
import org.valnoria.justserve.ux.profile.skills.MessageDialog
import org.valnoria.justserve.ux.sharedMainViewModel
import org.valnoria.mobile.about.ux.feedback.HandleNavigation
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState

@Composable
fun AboutScaffold(
    title: String,
    onBack: (() -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // The Scaffold's inner padding is handed to content unchanged, so content must apply it to
    // stay clear of the top bar.
    Scaffold(
        topBar = {
            AboutTopAppBar(title = title, onBack = onBack, actions = actions)
        },
        content = {
            content(it)
        }
    )
}

@Composable
fun HandleDialogUiState(
    dialogUiStateFlow: StateFlow<DialogUiState?>,
    libraryDialogs: @Composable (DialogUiState) -> Unit = { LibraryDialogs(it) },
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show up on return.
    val dialogUiState by dialogUiStateFlow.collectAsStateWithLifecycle()
    // A null state draws nothing, which is how a dialog is removed.
    dialogUiState?.let { libraryDialogs(it) }
}

@Composable
fun LibraryDialogs(dialogUiState: DialogUiState) {
    // Any DialogUiState subtype not listed falls to the else branch and renders nothing.
    when (dialogUiState) {
        is MessageDialogUiState -> {
            MessageDialog(dialogUiState)
        }

        is InputDialogUiState -> {
            InputDialog(dialogUiState)
        }

        is RadioDialogUiState -> {
            RadioDialog(dialogUiState)
        }

        else -> {}
    }
}

@Composable
fun NotificationSettingScreen(
    navController: NavHostController,
    viewModel: NotificationSettingsViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = sharedMainViewModel(),
) {
    // The content and the dialog handler read the same notificationsUiState, so dialogs set by the
    // view model show over this screen.
    NotificationSettingsContent(viewModel.notificationsUiState, mainViewModel.uiState)
    HandleNavigation(viewModel, navController)
    HandleDialogUiState(viewModel.notificationsUiState.dialogUiStateFlow)
}

@Composable
fun NotificationSettingsContent(
    uiState: NotificationUiState,
    navBarUiState: NavBarUiState,
) {
    // Unlike the dialog flow, these use collectAsState, which keeps collecting regardless of
    // lifecycle.
    val contactOptions by uiState.contactOptionsStateFlow.collectAsState()
    val selectedContactOptions by uiState.selectedContactOptionsStateFlow.collectAsState()
    val selectedWeeklyUpdates by uiState.selectedWeeklyUpdatesStateFlow.collectAsState()
    val selectedDistanceUnit by uiState.selectedDistanceUnitStateFlow.collectAsState()
    val inAppNotifications by uiState.inAppNotificationStateFlow.collectAsState()
    val selectedInAppNotifications by uiState.selectedInAppNotificationStateFlow.collectAsState()
    val selectedPriorDay by uiState.selectedPriorDayStateFlow.collectAsState()
    val sendSmsNotifications by uiState.sendSMSNotificationsFlow.collectAsState()
    val phoneNumber by uiState.phoneNumberFlow.collectAsState()
    val scrollState = rememberScrollState()

    // system back goes through the screen's own back handling
    BackHandler {
        uiState.onBack()
    }

    JSScaffoldWithNavBar(
        title = stringResource(R.string.settings_notifications),
        onBack = uiState.onBack,
        navBarUiState = navBarUiState,
    ) {
        NotificationSettingsList(
            scrollState,
            uiState,
            contactOptions,
            selectedContactOptions,
            selectedDistanceUnit,
            selectedWeeklyUpdates,
            sendSmsNotifications,
            phoneNumber,
            inAppNotifications,
            selectedInAppNotifications,
            selectedPriorDay,
        )
    }
}

/**
 * Assigning the flow replaces any dialog already showing. With the defaults, onConfirm is an empty
 * lambda, so a confirm callback is always built. onDismiss is null, so the dismiss callback is
 * passed as null, and onDismissRequest clears the dialog.
 */
fun showMessageDialog(
    dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    title: (@Composable () -> String)?,
    text: (@Composable () -> String)?,
    confirmButtonText: @Composable () -> String = { stringResource(android.R.string.ok) },
    dismissButtonText: @Composable () -> String = { stringResource(android.R.string.cancel) },
    onConfirm: (() -> Unit)? = {},
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = { dismissDialog(dialogUiStateFlow) },
) {
    // button callbacks close the dialog after running
    dialogUiStateFlow.value = MessageDialogUiState(
        title,
        text,
        confirmButtonText,
        dismissButtonText,
        onConfirm?.let {
            {
                // The caller's action runs before the state is cleared. If it opens another dialog
                // on the same flow, the dismissDialog call that follows closes that new dialog at
                // once.
                onConfirm.invoke()
                dismissDialog(dialogUiStateFlow)
            }
        },
        onDismiss?.let {
            {
                onDismiss.invoke()
                dismissDialog(dialogUiStateFlow)
            }
        },
        {
            // No dismissDialog call follows here. If a caller passes null for onDismissRequest, a
            // dismiss request leaves the dialog open.
            onDismissRequest?.invoke()
        }
    )
}

/**
 * Setting null makes HandleDialogUiState stop drawing the dialog.
 */
fun dismissDialog(dialogUiStateFlow: MutableStateFlow<DialogUiState?>) {
    dialogUiStateFlow.value = null
}
