/*
 * Compose UI for three things: a read-only dropdown field driven by StateFlows, the
 * available-tools profile screen wired to injected view models, and a radio-button dialog. The
 * dropdown reads two flows, one for the displayed text and one for the checked entry, and reports
 * each pick upward through onChange without changing either flow itself. ProfileToolsScreen gets
 * its view models from Hilt and the shared main view model, then hands their UI states to
 * ProfileToolsContent, which builds the scaffold. The state-based RadioDialog unpacks a
 * RadioDialogUiState into the parameter overload. That overload lays out the title, text, option
 * rows from RadioDialogItems and two buttons.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.R
import org.valnoria.justserve.ui.compose.components.JSScaffoldWithNavBar
import org.valnoria.justserve.ux.MainViewModel
import org.valnoria.justserve.ux.NavBarUiState
import org.valnoria.justserve.ux.onboarding.tools.ToolsUiState
import org.valnoria.justserve.ux.profile.tools.AvailableToolsViewModel
import org.valnoria.justserve.ux.profile.tools.ProfileToolsAppBarContent
import org.valnoria.justserve.ux.sharedMainViewModel
import org.valnoria.mobile.about.ux.feedback.HandleNavigation
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackDropDownMenu(
    label: String,
    fieldDataFlow: StateFlow<*>,
    onChange: (Any?) -> Unit,
    categories: List<Any?>,
    stateFlow: StateFlow<*>?,
) {
    // Expansion is local UI state kept across recompositions. The menu box toggles it, and a pick
    // or a dismissal sets it back to false.
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Both flows are collected inside the box, so the field text and the checked radio follow
        // their latest values. With no stateFlow, selected is null, so only a null category would
        // appear checked.
        val fieldValue by fieldDataFlow.collectAsState()
        val selected = stateFlow?.collectAsState()?.value

        // The field is read-only, so the empty onValueChange never gets edits. It shows the flow's
        // value as a string, or "" when that value is null. menuAnchor places the popup relative
        // to this field.
        OutlinedTextField(
            value = "${fieldValue ?: ""}",
            onValueChange = { },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            readOnly = true,
            label = { Text(label) },
            modifier = Modifier.menuAnchor(),
        )

        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each row is checked by equality with selected. For example, with categories
            // ["A","B"] and selected "B", only the second row is checked. A tap passes that
            // category to onChange and then closes the menu.
            categories.forEach { category ->
                DropdownMenuItem(
                    text = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A null onClick leaves clicks to the enclosing menu item, so tapping
                            // anywhere in the row picks it.
                            RadioButton(
                                selected = category == selected,
                                onClick = null,
                            )
                            // The category is rendered with a string template, so a null entry
                            // reads "null".
                            Text("$category")
                        }
                    },
                    onClick = {
                        onChange(category)
                        expanded = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
fun ProfileToolsContent(
    state: ToolsUiState,
    navBarUiState: NavBarUiState,
) {
    // Collected as state so the app bar content recomposes whenever the selectable tools list
    // changes.
    val toolsSelectableItems by state.toolsSelectableItemsFlow.collectAsState()

    // System back calls onBackPressed, while the top bar's back button uses state.onBack, so the
    // two back paths go to separate callbacks.
    val onBack = { state.onBackPressed() }
    BackHandler(onBack = onBack)

    JSScaffoldWithNavBar(
        title = stringResource(R.string.available_tools),
        onBackClicked = state.onBack,
        navBarUiState = navBarUiState,
        content = {
            ProfileToolsAppBarContent(
                state = state,
                selectedToolsSelectableItems = toolsSelectableItems,
            )
        },
    )
}

@Composable
fun ProfileToolsScreen(
    navController: NavHostController,
    viewModel: AvailableToolsViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = sharedMainViewModel(),
) {
    // Both UI state objects are passed through as-is. This screen adds only navigation handling on
    // top of the content.
    ProfileToolsContent(
        state = viewModel.uiState,
        navBarUiState = mainViewModel.uiState,
    )

    // Runs on each composition after the content, giving HandleNavigation the tools view model and
    // the nav controller.
    HandleNavigation(viewModel, navController)
}

@Composable
fun <T> RadioDialog(dialogUiState: RadioDialogUiState<T>) {
    // The text lambdas are invoked during composition. The state's onConfirm becomes the per-row
    // callback, so it gets the tapped item. No onConfirm is passed, so the confirm button's
    // callback stays at its null default.
    RadioDialog(
        items = dialogUiState.items,
        onItemSelected = dialogUiState.onConfirm,
        onDismissRequest = dialogUiState.onDismissRequest,
        title = dialogUiState.title?.invoke(),
        supportingText = dialogUiState.supportingText?.invoke(),
        onDismiss = dialogUiState.onDismiss,
        confirmButtonText = dialogUiState.confirmButtonText.invoke(),
        dismissButtonText = dialogUiState.dismissButtonText.invoke(),
    )
}

@Composable
fun <T> RadioDialog(
    items: RadioDialogDataItems<T>,
    onItemSelected: (T) -> Unit,
    onDismissRequest: () -> Unit,
    title: String? = null,
    supportingText: String? = null,
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    confirmButtonText: String,
    dismissButtonText: String,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    properties: DialogProperties = DialogProperties(),
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    // A tap outside the dialog or a back press calls onDismissRequest. That is separate from the
    // dismiss button, which calls onDismiss.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        Surface(
            shape = AlertDialogDefaults.shape,
            color = containerColor,
            tonalElevation = tonalElevation,
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                // Title and supporting text are left out entirely when null, so no empty space is
                // kept for them.
                if (title != null) {
                    Text(text = title, style = MaterialTheme.typography.headlineSmall)
                }
                if (supportingText != null) {
                    Text(text = supportingText, style = MaterialTheme.typography.bodyMedium)
                }
                RadioDialogItems(items, onItemSelected)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Each button calls its optional callback and does nothing when that callback
                    // is null. The End arrangement puts dismiss left of confirm at the row's end.
                    TextButton(onClick = { onDismiss?.invoke() }) {
                        Text(dismissButtonText)
                    }
                    TextButton(onClick = { onConfirm?.invoke() }) {
                        Text(confirmButtonText)
                    }
                }
            }
        }
    }
}

@Composable
fun <T> RadioDialogItems(
    items: RadioDialogDataItems<T>,
    onItemSelected: (T) -> Unit,
) {
    // selectableGroup marks the rows as one radio group for accessibility, and verticalScroll lets
    // a long list scroll inside the dialog.
    Column(
        Modifier.selectableGroup()
            .verticalScroll(rememberScrollState()),
    ) {
        // The whole 45dp row is the click target. Tapping it calls onItemSelected with that row's
        // item right away, with no confirm step needed. A row counts as selected when its item
        // equals selectedItem.
        items.items.forEach { item ->
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .selectable(
                            selected = item.item == items.selectedItem,
                            enabled = true,
                            role = Role.RadioButton,
                        ) { onItemSelected(item.item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Given a null onClick, the RadioButton only shows the state, and the row's
                // selectable modifier handles the tap.
                RadioButton(item.item == items.selectedItem, null)
                Text(
                    text = item.text.invoke(),
                    modifier =
                        Modifier.padding(
                            start = 16.dp,
                            end = 0.dp,
                            top = 0.dp,
                            bottom = 0.dp,
                        ),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
