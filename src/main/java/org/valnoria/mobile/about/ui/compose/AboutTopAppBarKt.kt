/*
 * Builds Compose UI pieces: a top app bar with an optional back button, a text-input dialog, and
 * the project preferences screen. The single-argument InputDialog reads an InputDialogUiState and
 * passes it to the full overload. That overload keeps the typed text in saveable state and shows
 * InputDialogBody inside a platform Dialog. ProjectPreferencesScreen takes the screen's ui state
 * from its view model and the nav bar state from the shared main view model, then passes both to
 * ProjectPreferencesContent. Separately, it hands the view model and nav controller to
 * HandleNavigation.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.valnoria.justserve.R
import org.valnoria.justserve.ux.MainViewModel
import org.valnoria.justserve.ux.NavBarUiState
import org.valnoria.justserve.ux.profile.projectpreferences.ProjectPreferencesUiState
import org.valnoria.justserve.ux.profile.projectpreferences.ProjectPreferencesViewModel
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState

/**
 * The back arrow appears only when onBack is non-null, and it has no content description. A null
 * actions lambda leaves the actions area empty; otherwise it runs with the bar's RowScope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutTopAppBar(title: String, onBack: (() -> Unit)?, actions: (@Composable RowScope.() -> Unit)?) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (onBack != null) {
                // onBack is a parameter checked for null just above, so it smart-casts to a
                // non-null click handler here.
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = { actions?.invoke(this) }
    )
}

/**
 * Title and supporting text are read only when their providers exist and stay null otherwise,
 * while the label, initial text and button texts are always invoked. A null keyboardOptions falls
 * back to KeyboardOptions.Default. Colors come from the current MaterialTheme: surface for the
 * container and primary for the text.
 */
@Composable
fun InputDialog(dialogUiState: InputDialogUiState) {
    val title = dialogUiState.title?.invoke()
    val supportingText = dialogUiState.supportingText?.invoke()
    val textFieldLabel = dialogUiState.textFieldLabel()
    val initialTextFieldText = dialogUiState.initialTextFieldText()
    val confirmButtonText = dialogUiState.confirmButtonText()
    val dismissButtonText = dialogUiState.dismissButtonText()
    val keyboardOptions = dialogUiState.keyboardOptions ?: KeyboardOptions.Default
    // Back press and taps outside both trigger onDismissRequest. Turning off the platform default
    // width leaves the dialog's width to its content.
    val properties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false
    )
    val colorScheme = MaterialTheme.colorScheme
    val containerColor: Color = colorScheme.surface
    val textColor: Color = colorScheme.primary
    InputDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        title = title,
        supportingText = supportingText,
        textFieldLabel = textFieldLabel,
        initialTextFieldText = initialTextFieldText,
        confirmButtonText = confirmButtonText,
        onConfirm = dialogUiState.onConfirm,
        dismissButtonText = dismissButtonText,
        onDismiss = dialogUiState.onDismiss,
        keyboardOptions = keyboardOptions,
        singleLine = dialogUiState.singleLine,
        minLength = dialogUiState.minLength,
        maxLength = dialogUiState.maxLength,
        properties = properties,
        containerColor = containerColor,
        textColor = textColor
    )
}

/**
 * Accepts the already resolved values. Only tonalElevation has a default; every other parameter
 * must be supplied by the caller.
 */
@Composable
fun InputDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    supportingText: String?,
    textFieldLabel: String,
    initialTextFieldText: String,
    confirmButtonText: String,
    onConfirm: (String) -> Unit,
    dismissButtonText: String,
    onDismiss: () -> Unit,
    keyboardOptions: KeyboardOptions,
    singleLine: Boolean,
    minLength: Int,
    maxLength: Int,
    properties: DialogProperties,
    containerColor: Color,
    textColor: Color,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation
) {
    val isDark = isSystemInDarkTheme()
    // The saver keeps the text and selection across configuration changes. The initializer runs
    // only once, so later changes to initialTextFieldText do not reset text the user has already
    // typed.
    val textFieldValue: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialTextFieldText))
    }
    // Remembered so the body receives the same FocusRequester on every recomposition.
    val focusRequester = remember { FocusRequester() }
    // In the light theme the text field container matches the dialog surface
    val textFieldColors: TextFieldColors =
        if (isDark) TextFieldDefaults.colors() else TextFieldDefaults.colors(
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedContainerColor = MaterialTheme.colorScheme.surface
        )
    // The Dialog's own dismissal goes to onDismissRequest, while onDismiss and onConfirm are
    // passed on to the body for its buttons.
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        InputDialogBody(
            containerColor,
            tonalElevation,
            title,
            supportingText,
            textFieldLabel,
            focusRequester,
            keyboardOptions,
            maxLength,
            textFieldValue,
            singleLine,
            textFieldColors,
            onDismiss,
            dismissButtonText,
            onConfirm,
            confirmButtonText,
            minLength,
            textColor
        )
    }
}

@Composable
fun ProjectPreferencesContent(
    uiState: ProjectPreferencesUiState,
    navBarUiState: NavBarUiState
) {
    // collectAsState recomposes this content each time either flow emits.
    val volunteerOptions by uiState.volunteerOptionsStateFlow.collectAsState()
    val selectedVolunteerOptions by uiState.selectedVolunteerOptionsStateFlow.collectAsState()

    // Created here, outside the scaffold content, so ProjectPreferencesBody receives a scroll
    // state remembered by this composable.
    val scrollState = androidx.compose.foundation.rememberScrollState()
    // System back is routed to uiState.onBack, the same callback the scaffold's back button
    // receives.
    BackHandler { uiState.onBack() }
    JSScaffoldWithNavBar(
        title = stringResource(R.string.project_preferences),
        onBack = uiState.onBack,
        navBarUiState = navBarUiState
    ) {
        ProjectPreferencesBody(scrollState, uiState, volunteerOptions, selectedVolunteerOptions)
    }
}

@Composable
fun ProjectPreferencesScreen(
    navController: NavHostController,
    viewModel: ProjectPreferencesViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = sharedMainViewModel()
) {
    val uiState = viewModel.uiState

    // The nav bar state comes from the main view model, not from this screen's view model.
    ProjectPreferencesContent(uiState, mainViewModel.uiState)

    // Called after the content, in the same composition, with the screen's view model and nav
    // controller.
    HandleNavigation(viewModel, navController)
}
