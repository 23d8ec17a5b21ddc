/*
 * Holds the feedback form screen and a tabbed project listing screen. FeedbackScreen finds the
 * hosting Activity, obtains a FeedbackViewModel, seeds its fields once from the FeedbackDetail and
 * any saved sender values, and then shows either the form or a full-screen image, depending on a
 * flow in the UI state. Form buttons, attachment chips and the document picker all forward to that
 * UI state. A non-null toast message closes the screen. HandleNavigation replays a view model's
 * pending navigation action on a NavHostController. ProjectTabsScreen gathers four view models' UI
 * states into a pager with count badges and wires navigation for three of them.
 */
package org.valnoria.mobile.about.ux.feedback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import org.valnoria.justserve.R as JustServeR
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectUiState
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectViewModel
import org.valnoria.justserve.ux.MainViewModel
import org.valnoria.justserve.ux.NavBarUiState
import org.valnoria.justserve.ux.project.home.ProjectTab
import org.valnoria.justserve.ux.project.search.ProjectListingUiState
import org.valnoria.justserve.ux.project.search.location.ProjectsByLocationViewModel
import org.valnoria.justserve.ux.project.search.remote.RemoteProjectsViewModel
import org.valnoria.mobile.about.data.HandleSendEmailUiState
import org.valnoria.mobile.about.ui.compose.AboutScaffold
import org.valnoria.mobile.about.ui.compose.FeedbackDescriptionTextField
import org.valnoria.mobile.about.ui.compose.FeedbackDropDownMenu
import org.valnoria.mobile.about.ui.compose.FeedbackTextField
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.navigation.ViewModelNav

/**
 * Top-bar buttons for the feedback form. Attach and send are always present; the developer
 * send-email button is only added when showDevSendEmail is true.
 */
@Composable
internal fun FeedbackActions(
    onAttachClicked: () -> Unit,
    onSendClicked: () -> Unit,
    showDevSendEmail: Boolean,
    onDevSendEmailClicked: () -> Unit
) {
    IconButton(onClick = onAttachClicked) {
        Icon(painterResource(JustServeR.drawable.feedback_attach_24), stringResource(JustServeR.string.feedback_attach_content_description))
    }
    IconButton(onClick = onSendClicked) {
        Icon(painterResource(JustServeR.drawable.feedback_send_24), stringResource(JustServeR.string.feedback_send_content_description))
    }

    if (showDevSendEmail) {
        IconButton(onClick = onDevSendEmailClicked) {
            Icon(painterResource(JustServeR.drawable.feedback_send_dev_24), stringResource(JustServeR.string.feedback_send_dev_content_description))
        }
    }
}

/**
 * Entry point for the feedback form. feedbackDetail supplies the initial name, email and category,
 * the category list and the developer-button flag. onBack may be null, in which case finishing a
 * send does not navigate.
 */
@Composable
internal fun FeedbackScreen(
    feedbackDetail: FeedbackDetail,
    onBack: (() -> Unit)?,
    sendFeedbackTitle: String = stringResource(JustServeR.string.about_send_feedback),
) {
    val context = LocalContext.current
    // Walk the context wrappers to find the hosting Activity (if any)
    val activity = run {
        var current: Context = context
        // The loop stops at the first context that is not a ContextWrapper, so activity stays null
        // when no Activity lies on the chain; the factory below then receives null for both the
        // application and the extras.
        while (current is ContextWrapper) {
            if (current is Activity) return@run current
            current = current.baseContext
        }
        null
    }
    val viewModel: FeedbackViewModel = viewModel(
        factory = SavedStateViewModelFactory(activity?.application, LocalSavedStateRegistryOwner.current, activity?.intent?.extras)
    )

    // The ViewModel outlives recompositions, so this guard seeds the fields only once. Without it,
    // every recomposition would overwrite what the user has typed with the initial values.
    if (!viewModel.initialValuesAlreadySet) {
        viewModel.feedbackDetail = feedbackDetail

        viewModel.apply {
            // Initialize the feedback fields, preferring saved sender values
            nameFlow.value =
                if (!feedbackDetail.initialName.isNullOrBlank()) {
                    (aboutPrefs.preferences.getString("feedback_sender_name", "") ?: "").ifBlank { feedbackDetail.initialName!! }
                } else {
                    // A saved sender name wins over the initial name. For example, a saved "Bob"
                    // with initialName "Ann" gives "Bob", and a blank saved value with "Ann" gives
                    // "Ann". With no initial name, the saved value is used as is, possibly "".
                    aboutPrefs.preferences.getString("feedback_sender_name", "") ?: ""
                }
            emailFlow.value =
                if (!feedbackDetail.initialEmail.isNullOrBlank()) {
                    (aboutPrefs.preferences.getString("feedback_sender_email", "") ?: "").ifBlank { feedbackDetail.initialEmail!! }
                } else {
                    // Same precedence as the name: a non-blank saved email beats initialEmail, and
                    // with no initialEmail the saved value, or "", is used.
                    aboutPrefs.preferences.getString("feedback_sender_email", "") ?: ""
                }
            // The category is only overwritten when a non-blank initial one is given. Otherwise
            // categoryFlow keeps whatever value it already holds.
            feedbackDetail.initialCategory
                ?.takeIf { it.isNotBlank() }
                ?.also {
                    categoryFlow.value = it
                }
        }

        // Set after all fields are assigned, so a later composition skips the whole seeding block.
        viewModel.initialValuesAlreadySet = true
    }

    val uiState = viewModel.uiState

    val toastMessage by uiState.toastMessageFlow.collectAsState()
    val fullScreenImageUri = uiState.fullScreenImageUriFlow.collectAsState().value

    // A non-null image URI replaces the whole form. The picker launcher, the toast effect and the
    // send-email handler exist only while the form is shown.
    if (fullScreenImageUri == null) {
        // OpenMultipleDocuments returns a list of URIs, and each one is added as its own
        // attachment. A cancelled pick yields an empty list and adds nothing.
        val attachLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            uris.forEach { uri ->
                uiState.addAttachment(uri)
            }
        }

        FeedbackScreenContent(
            uiState = uiState,
            sendFeedbackTitle = sendFeedbackTitle,
            categories = feedbackDetail.categories,
            onAttachClicked = { attachLauncher.launch(arrayOf("image/*")) },
            onSendClicked = { uiState.onSendClick() },
            onChipClicked = { uri -> uiState.onAttachedChipClick(uri) },
            onChipRemoved = { uiState.removeAttachment(it) },
            onBack = onBack,
            showDevSendEmail = feedbackDetail.showDevSendEmail,
            onDevSendEmailClicked = { uiState.onDevSendEmailClick() },
        )

        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on toastMessage, so the block reruns only when the message changes. Any non-null
        // value, even an empty string, closes the screen and hides the keyboard. A toast is shown
        // only for non-blank text, and resetToast is called last.
        LaunchedEffect(toastMessage) {
            toastMessage?.also {
                onBack?.invoke()
                keyboardController?.hide()
                if (it.isNotBlank()) {
                    Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show()
                }
                uiState.resetToast()
            }
        }

        // Consumes the send-email intent produced by the UI state and calls resetSendEmailIntent
        // through the supplied callback.
        HandleSendEmailUiState(
            sendEmailIntentFlow = uiState.sendEmailIntentFlow,
            resetSendEmailIntent = { uiState.resetSendEmailIntent() },
        )

    } else {

        // The callback clears the full-screen URI, which sends the next composition back to the
        // form branch.
        FeedbackImageFullScreen(fullScreenImageUri, { uiState.resetFullScreenUri() })

    }
}

/**
 * Lays out the form inside AboutScaffold, with the action buttons in the top bar and a scrolling
 * column of fields followed by attachment chips. Each field reads its own state flow from uiState
 * and writes back through the matching onChange handler.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FeedbackScreenContent(
    uiState: FeedbackUiState,
    sendFeedbackTitle: String,
    categories: List<String>,
    onAttachClicked: () -> Unit,
    onSendClicked: () -> Unit,
    onChipClicked: (Uri) -> Unit,
    onChipRemoved: (String) -> Unit,
    onBack: (() -> Unit)?,
    showDevSendEmail: Boolean,
    onDevSendEmailClicked: () -> Unit
) {

    val context = LocalContext.current
    val attachmentList by uiState.attachmentListFlow.collectAsState()
    val scrollState = rememberScrollState()

    AboutScaffold(
        title = sendFeedbackTitle,
        onBack = onBack,
        actions = {
            FeedbackActions(onAttachClicked, onSendClicked, showDevSendEmail, onDevSendEmailClicked)
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The name field has no error flow, so it never shows a validation error here; the
                // email, category and description fields below each do.
                FeedbackTextField(
                    hint = stringResource(JustServeR.string.feedback_name_hint),
                    stateFlow = uiState.nameFlow,
                    onChange = uiState.nameOnChange,
                )

                FeedbackTextField(
                    hint = stringResource(JustServeR.string.feedback_email_hint),
                    stateFlow = uiState.emailFlow,
                    onChange = uiState.emailOnChange,
                    errorFlow = uiState.emailErrorFlow,
                )

                // The category is chosen from the list passed in from FeedbackDetail rather than
                // typed.
                FeedbackDropDownMenu(
                    text = stringResource(JustServeR.string.feedback_category_text),
                    stateFlow = uiState.categoryFlow,
                    onChange = uiState.categoryOnChange,
                    items = categories,
                    errorFlow = uiState.categoryErrorFlow,
                )

                FeedbackDescriptionTextField(
                    hint = stringResource(JustServeR.string.feedback_description_hint),
                    stateFlow = uiState.descriptionFlow,
                    onChange = uiState.descriptionOnChange,
                    errorFlow = uiState.descriptionErrorFlow,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences)
                )

                FlowRow(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // One chip per attachment. A click opens it by URI, while removal passes the
                    // attachment's name to onChipRemoved.
                    attachmentList.forEach { item ->
                        SelectionChip(
                            text = item.name,
                            onClick = { onChipClicked(item.uri) },
                            onRemoveClick = { onChipRemoved(item.name) },
                        )
                    }
                }
            }
        },
    )
}

/**
 * Runs a view model's pending navigation action. When no NavHostController is given, it returns
 * before collecting, so nothing is observed.
 */
@Composable
fun HandleNavigation(
    viewModelNav: ViewModelNav,
    navHostController: NavHostController?,
) {
    if (navHostController == null) return

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
    val navAction = viewModelNav.navigationActionFlow.collectAsStateWithLifecycle().value
    val context = LocalContext.current
    // Keyed on the action, so each new non-null action navigates once, while a null action does
    // nothing.
    LaunchedEffect(navAction) {
        navAction?.navigate(context, navHostController, viewModelNav)
    }
}

/**
 * Stateless body of the project tabs. A tab row and a horizontal pager share one pagerState and
 * show favorites, projects by location and remote projects, each tab carrying a badge with its
 * list size.
 */
@Composable
fun ProjectTabsContent(
    navBarUiState: NavBarUiState,
    favoriteProjectUiState: FavoriteProjectUiState,
    projectsByLocationUiState: ProjectListingUiState,
    remoteProjectsUiState: ProjectListingUiState,
) {
    val tabs = ProjectTab.entries.toTypedArray()
    // The page count comes from the tabs array, so pages and tabs stay in step with the ProjectTab
    // entries order.
    val pagerState = rememberPagerState { tabs.size }
    val coroutineScope = rememberCoroutineScope()

    JSScaffoldWithNavBar(
        title = stringResource(JustServeR.string.projects),
        uiState = navBarUiState
    ) { innerPadding ->
        NavBarContentScaffold(
            modifier = Modifier.padding(innerPadding),
            tabs = { onTabSelected ->
                JSTabRow(
                    pagerState = pagerState,
                    tabs = tabs,
                    coroutineScope = coroutineScope,
                    modifier = Modifier.weight(1f),
                    onSelectTab = onTabSelected,
                    badge = { tab ->
                        when (tab) {
                            ProjectTab.Favorites -> {
                                val favoritesCount = favoriteProjectUiState.favoriteProjectsList.size
                                // The badge only shows when the count is above 0, and the
                                // accessibility text always gets the full count. The visible label
                                // caps at two digits: 7 shows "7", 99 shows "99" and 150 shows
                                // "+".
                                JSBadge(favoritesCount > 0, stringResourceAccessibility(JustServeR.string.favorites_tab_with_number_accessibility, favoritesCount.toString())) {
                                    if (favoritesCount > 99)
                                        Text(text = "+", modifier = Modifier.padding(horizontal = 1.dp))
                                    else
                                        Text(text = "$favoritesCount")
                                }
                            }

                            ProjectTab.Locations -> {
                                val locationsCount = projectsByLocationUiState.projectsList.size
                                // Same badge rule as favorites, applied to the location search
                                // results.
                                JSBadge(locationsCount > 0, stringResourceAccessibility(JustServeR.string.search_by_location_tab_with_number_accessibility, locationsCount.toString())) {
                                    if (locationsCount > 99)
                                        Text(text = "+", modifier = Modifier.padding(horizontal = 1.dp))
                                    else
                                        Text(text = "$locationsCount")
                                }
                            }

                            ProjectTab.Remote -> {
                                val remoteProjectsCount = remoteProjectsUiState.projectsList.size
                                // Same badge rule again, for the remote project results.
                                JSBadge(remoteProjectsCount > 0, stringResourceAccessibility(JustServeR.string.search_remote_tab_with_number_accessibility, remoteProjectsCount.toString())) {
                                    if (remoteProjectsCount > 99)
                                        Text(text = "+", modifier = Modifier.padding(horizontal = 1.dp))
                                    else
                                        Text(text = "$remoteProjectsCount")
                                }
                            }
                        }
                    }
                )
            },
            content = { onProjectClick ->
                JSHorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 8.dp)
                ) { projectTab ->
                    when (projectTab) {
                        // Only the favorites page puts SearchAllTile above its list; the other two
                        // pages use ProjectListingPane directly.
                        ProjectTab.Favorites -> Column {
                            SearchAllTile()
                            FavoriteProjectListingList(
                                uiState = favoriteProjectUiState,
                                onProjectClicked = { projectUuid -> onProjectClick(projectUuid) },
                            )
                        }

                        ProjectTab.Locations -> ProjectListingPane(
                            uiState = projectsByLocationUiState,
                            onProjectClick = { projectUuid -> onProjectClick(projectUuid) },
                        )

                        ProjectTab.Remote -> ProjectListingPane(
                            uiState = remoteProjectsUiState,
                            onProjectClick = { projectUuid -> onProjectClick(projectUuid) },
                        )
                    }
                }
            }
        )
    }
}

/**
 * Resolves the shared MainViewModel and three Hilt view models, then renders ProjectTabsContent
 * with their UI states. Dialog state is only taken from the favorites view model.
 */
@Composable
fun ProjectTabsScreen(
    navController: NavHostController,
    mainViewModel: MainViewModel = sharedMainViewModel(),
    favoriteProjectViewModel: FavoriteProjectViewModel = hiltViewModel(),
    projectsByLocationViewModel: ProjectsByLocationViewModel = hiltViewModel(),
    remoteProjectsViewModel: RemoteProjectsViewModel = hiltViewModel(),
) {
    ProjectTabsContent(
        navBarUiState = mainViewModel.uiState,
        favoriteProjectUiState = favoriteProjectViewModel.uiState,
        projectsByLocationUiState = projectsByLocationViewModel.uiState,
        remoteProjectsUiState = remoteProjectsViewModel.uiState,
    )

    // Navigation
    HandleNavigation(favoriteProjectViewModel, navController)
    // Each view model has its own navigation flow, so each gets its own HandleNavigation, and all
    // three drive the same navController.
    HandleNavigation(projectsByLocationViewModel, navController)
    HandleNavigation(remoteProjectsViewModel, navController)

    // Dialog
    HandleDialogUiState(
        dialogUiStateFlow = favoriteProjectViewModel.uiState.dialogUiStateFlow
    )
}
