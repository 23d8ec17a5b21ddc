/*
 * Provides the Compose pieces for the profile skills screen: a length-capped text field that
 * scrolls itself into view, a message dialog that can be built from a `MessageDialogUiState` or
 * from plain arguments, and the screen itself. `ProfileSkillsScreen` takes the `SkillsViewModel`
 * and `MainViewModel` states and passes them to `ProfileSkillsContent`. That content wraps
 * `SkillsContent` in a scaffold with a nav bar and routes both system back and top-bar back to
 * `state.onBack`. The screen then lets the view model drive navigation through the given
 * `NavHostController`.
 */
package org.valnoria.justserve.ux.profile.skills

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.valnoria.justserve.R
import org.valnoria.justserve.ui.compose.JSScaffoldWithNavBar
import org.valnoria.justserve.ux.MainViewModel
import org.valnoria.justserve.ux.NavBarUiState
import org.valnoria.justserve.ux.onboarding.skills.SkillsContent
import org.valnoria.justserve.ux.onboarding.skills.SkillsUiState
import org.valnoria.justserve.ux.sharedMainViewModel
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation

/**
 * Displays the value held in `textFlow` and reports edits through `onChange`, so the shown text
 * only changes once the caller updates that flow. A non-blank value in `flow` is shown as
 * supporting text and marks the field as an error.
 */
@Composable
fun FeedbackDescriptionTextField(
    label: String,
    textFlow: StateFlow<String>,
    onChange: (String) -> Unit,
    modifier: Modifier,
    flow: StateFlow<String?>,
    showCounter: Boolean,
    singleLine: Boolean,
    keyboardOptions: KeyboardOptions,
    maxLength: Int,
    trailingIcon: (@Composable () -> Unit)?,
) {
    val scope = rememberCoroutineScope()
    val text by textFlow.collectAsState()
    val helperText by flow.collectAsState()
    // The requester is remembered so that the same instance stays attached to the field across
    // recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val textFieldModifier = Modifier
        .fillMaxWidth()
        .bringIntoViewRequester(bringIntoViewRequester)
        .onFocusChanged {
            // Scrolls the field into view only when it gains focus, not when it loses it.
            if (it.isFocused) {
                scope.launch {
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
    // Input is cut to `maxLength` before it reaches `onChange`; with `maxLength` 10, pasting 14
    // characters passes on only the first 10. The scroll request is made once at once and again
    // after 250 ms.
    val onValueChange: (String) -> Unit = { text: String ->
        onChange.invoke(text.take(maxLength))
        scope.launch {
            bringIntoViewRequester.bringIntoView()
            delay(250)
            bringIntoViewRequester.bringIntoView()
        }
    }
    Column {
        // Light theme uses the outlined field and dark theme the filled one; both receive
        // identical arguments.
        if (!isSystemInDarkTheme()) {
            OutlinedTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = textFieldModifier,
                label = { Text(label) },
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                isError = !helperText.isNullOrBlank(),
                supportingText = helperText?.let {
                    {
                        Text(it)
                    }
                },
            )
        } else {
            TextField(
                value = text,
                onValueChange = onValueChange,
                modifier = textFieldModifier,
                label = { Text(label) },
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                isError = !helperText.isNullOrBlank(),
                supportingText = helperText?.let {
                    {
                        Text(it)
                    }
                },
            )
        }
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // Shows the current length against the limit, for example "7/200", aligned to the end
            // of the row.
            if (showCounter) {
                Text(
                    text = "${text.length}/$maxLength",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
fun MessageDialog(state: MessageDialogUiState) {
    // Title and text are lambdas, called here during composition to get plain strings.
    val title = state.title?.invoke()
    val text = state.text?.invoke()
    // Only offer a confirm action when the state defines one
    val onConfirm: (() -> Unit)? = if (state.onConfirm != null) {
        // Remembered per `state`, so the wrapper is rebuilt only when a different state object
        // arrives.
        remember(state) { { state.onConfirm?.invoke() } }
    } else {
        null
    }
    MessageDialog(
        onDismissRequest = state.onDismissRequest,
        title = title,
        text = text,
        icon = state.icon,
        confirmButtonText = state.confirmButtonText,
        onConfirm = onConfirm,
        dismissButtonText = state.dismissButtonText,
        onDismiss = state.onDismiss,
    )
}

@Composable
fun MessageDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    text: String?,
    icon: @Composable (() -> Unit)? = null,
    confirmButtonText: (@Composable () -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    dismissButtonText: (@Composable () -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    // Throws `IllegalArgumentException` when both title and text are null.
    require(title != null || text != null) { "Title or Text is required (if visible)" }
    val titleContent: (@Composable () -> Unit)? = title?.let { { Text(it) } }
    val textContent: (@Composable () -> Unit)? = text?.let { { Text(it) } }
    // Remembered per `onDismissRequest` so the dialog receives a stable callback.
    val dismissRequest = remember(onDismissRequest) { { onDismissRequest() } }
    AlertDialog(
        onDismissRequest = dismissRequest,
        confirmButton = {
            if (confirmButtonText != null) {
                // The button appears only when `confirmButtonText` is given; if `onConfirm` is
                // null, tapping it does nothing.
                TextButton(onClick = { onConfirm?.invoke() }) {
                    confirmButtonText()
                }
            }
        },
        dismissButton = {
            if (dismissButtonText != null) {
                // The same rule applies to the dismiss button: it needs `dismissButtonText` to
                // appear, and it is a no-op without `onDismiss`.
                TextButton(onClick = { onDismiss?.invoke() }) {
                    dismissButtonText()
                }
            }
        },
        icon = icon,
        title = titleContent,
        text = textContent,
        tonalElevation = tonalElevation
    )
}

@Composable
fun ProfileSkillsContent(
    state: SkillsUiState,
    navBarState: NavBarUiState,
) {
    // The selectable items are collected as state, so the content recomposes whenever the flow
    // emits.
    val selectableItems by state.skillsSelectableItemsFlow.collectAsState()

    // Sends system back presses to the same `onBack` that the scaffold's back action uses.
    BackHandler {
        state.onBack.invoke()
    }

    JSScaffoldWithNavBar(
        title = stringResource(R.string.settings_skills_talents),
        navBarUiState = navBarState,
        onBack = state.onBack,
    ) {
        SkillsContent(
            state = state,
            selectableItems = selectableItems,
        )
    }
}

@Composable
fun ProfileSkillsScreen(
    navController: NavHostController,
    viewModel: SkillsViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = sharedMainViewModel(),
) {
    // Both view models come from defaults, Hilt for the skills one and the shared instance for the
    // main one, unless the caller passes its own.
    ProfileSkillsContent(
        state = viewModel.uiState,
        navBarState = mainViewModel.uiState,
    )

    // Runs on every composition, after the content, so that navigation events from the view model
    // act on `navController`.
    viewModel.HandleNavigation(navController)
}
