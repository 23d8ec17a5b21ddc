/*
 * Draws one of several unrelated Compose layouts from a single object that holds seven untyped
 * slots and an integer selector. The primary constructor stores values as given, while the two
 * secondary constructors place availability and volunteer-event values into the same slots and fix
 * the selector at 1 or 3. When invoked, the object casts each slot back to the type the chosen
 * branch expects and emits that branch's content: a sign-in form, an availability editor, a tabbed
 * project pager, an event list under a review overlay, or a dropdown text field. A slot's meaning
 * depends on the selector, so callers must place each value where its branch reads it.
 */
package org.valnoria.justserve.ux.auth.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectUiState
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.ui.compose.components.ContainedButton
import org.valnoria.justserve.ui.compose.components.JSOutlinedButton
import org.valnoria.justserve.ui.compose.components.JSOutlinedTextField
import org.valnoria.justserve.ui.compose.components.JSTabRow
import org.valnoria.justserve.ui.compose.components.JSTextButtonSecondary
import org.valnoria.justserve.ui.compose.components.ProjectUnderReviewCollapsableOverlay
import org.valnoria.justserve.ui.compose.theme.labelExtraLarge
import org.valnoria.justserve.ux.profile.availabiity.AvailabilityDaysSection
import org.valnoria.justserve.ux.profile.availabiity.AvailabilityUiState
import org.valnoria.justserve.ux.profile.availabiity.TimeOfDaySelector
import org.valnoria.justserve.ux.project.home.Listing
import org.valnoria.justserve.ux.project.home.ProjectTab
import org.valnoria.justserve.ux.project.search.ProjectListingUiState
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventList
import org.valnoria.justserve.ux.project.volunteer.selectevent.SelectVolunteerEventUiState
import org.valnoria.mobile.about.ui.compose.FeedbackTextField

/**
 * Content shared by several screens. [id] selects which content is drawn and
 * how the captured values are read.
 */
class SignInContentLambda(
    val uiState: Any?,
    val email: Any?,
    val invalidEmail: Any?,
    val password: Any?,
    val invalidPassword: Any?,
    val isSigningIn: Any?,
    val id: Int
) {
    /**
     * Packs availability-screen values into the generic slots for branch 1: the scroll state goes
     * in uiState, the four day and time states fill email, invalidEmail, password and
     * invalidPassword in that order, and the availability state goes in isSigningIn. Branch 1
     * reads them back from exactly these positions, so changing the order on either side makes its
     * casts fail.
     */
    constructor(
        scrollState: ScrollState,
        availabilityUiState: AvailabilityUiState,
        days: MutableState<*>,
        selectedDays: MutableState<*>,
        times: MutableState<*>,
        selectedTimes: MutableState<*>
    ) : this(
        uiState = scrollState,
        email = days,
        invalidEmail = selectedDays,
        password = times,
        invalidPassword = selectedTimes,
        isSigningIn = availabilityUiState,
        id = 1
    )

    /**
     * Packs event-selection values for branch 3. The order crosses over: searchSummarySelected
     * lands in password and lazyListState in invalidPassword, which matches the slots branch 3
     * casts them from.
     */
    constructor(
        projectState: MutableState<*>,
        selectTaskUiState: SelectVolunteerEventUiState,
        overlayState: State<*>,
        lazyListState: LazyListState,
        commonProjectTasksUiState: CommonProjectTasksUiState,
        searchSummarySelected: MutableState<*>
    ) : this(
        uiState = selectTaskUiState,
        email = projectState,
        invalidEmail = overlayState,
        password = searchSummarySelected,
        invalidPassword = lazyListState,
        isSigningIn = commonProjectTasksUiState,
        id = 3
    )

    /**
     * Runs inside a composition and chooses content by id on every recomposition. Only the final
     * branch reads receiver, as a dropdown menu box scope. A slot holding a value of the wrong
     * outer type throws ClassCastException at its cast, before anything is drawn. Casts to generic
     * State or List types check only the outer type because of erasure, so a wrong element type
     * surfaces later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        // Ids 0 through 3 map to fixed layouts; any other value, negatives included, falls through
        // to the dropdown branch.
        when (id) {
            0 -> {
                // Sign-in form, fed by the primary constructor: uiState supplies the callbacks,
                // and the other slots are observable field, error and progress states read on each
                // recomposition.
                val uiState = this.uiState as SignInUiState
                val email = this.email as State<String>
                val invalidEmail = this.invalidEmail as State<Boolean>
                val password = this.password as State<String>
                val invalidPassword = this.invalidPassword as State<Boolean>
                // Only read here, never written: while it is true the sign-in button shows loading
                // and the forgot-password and sign-up buttons are disabled, which stops a second
                // request from those buttons during a sign-in.
                val isSigningIn = this.isSigningIn as MutableState<Boolean>
                // imePadding keeps the fields above the soft keyboard, and the remembered scroll
                // state lets the form scroll when the screen is too short; that scroll position is
                // local to this branch.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .imePadding(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Column(
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    content = {
                                        Image(
                                            painter = painterResource(R.drawable.ic_justserve_logo),
                                            contentDescription = stringResource(R.string.app_name),
                                            modifier = Modifier
                                                .padding(top = 56.dp, bottom = 16.dp)
                                                .height(66.dp)
                                                .fillMaxWidth()
                                        )

                                        Text(
                                            text = stringResource(R.string.just_serve_slogan),
                                            color = MaterialTheme.colorScheme.onSurface,
                                            style = MaterialTheme.typography.bodyLarge,
                                            textAlign = TextAlign.Center,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = 40.dp)
                                        )

                                        JSOutlinedTextField(
                                            modifier = Modifier.padding(top = 32.dp),
                                            value = email.value,
                                            singleLine = true,
                                            label = { Text(stringResource(R.string.email_username)) },
                                            onValueChange = uiState.onEmailChanged,
                                            isError = invalidEmail.value,
                                            errorText = stringResource(R.string.invalid_email_username_message),
                                            showClearIcon = true,
                                            onClear = uiState.onEmailCleared
                                        )

                                        JSOutlinedTextField(
                                            value = password.value,
                                            singleLine = true,
                                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password),
                                            label = { Text(stringResource(R.string.password)) },
                                            onValueChange = uiState.onPasswordChanged,
                                            isError = invalidPassword.value,
                                            errorText = stringResource(R.string.invalid_login_password_message),
                                            isPassword = true
                                        )

                                        ContainedButton(
                                            text = stringResource(R.string.sign_in),
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(top = 8.dp),
                                            loading = isSigningIn.value,
                                            onClick = uiState.onSignIn
                                        )

                                        JSTextButtonSecondary(
                                            modifier = Modifier.padding(top = 16.dp),
                                            text = stringResource(R.string.forgot_password),
                                            onClick = uiState.onForgotPassword,
                                            enabled = !isSigningIn.value
                                        )
                                    }
                                )
                            }
                        )

                        JSOutlinedButton(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 32.dp)
                                .fillMaxWidth(),
                            onClick = {
                                uiState.onSignUp()
                            },
                            text = stringResource(R.string.sign_up),
                            enabled = !isSigningIn.value
                        )
                    }
                )
            }

            // Availability editor, built by the first secondary constructor. The scroll state
            // comes from the caller rather than being remembered here, so the caller owns and can
            // restore the scroll position.
            1 -> {
                val scrollState = uiState as ScrollState
                val availabilityState = isSigningIn as AvailabilityUiState
                // The element type is erased, so these casts only confirm that each slot is a
                // State; the lists are passed unchanged to the day and time sections, whose
                // callbacks come from the availability state.
                val days = email as State<List<Nothing>>
                val selectedDays = invalidEmail as State<List<Nothing>>
                val times = password as State<List<Nothing>>
                val selectedTimes = invalidPassword as State<List<Nothing>>
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Text(
                            text = stringResource(R.string.settings_availability_screen_title),
                            style = MaterialTheme.typography.labelExtraLarge(),
                            modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
                        )

                        AvailabilityDaysSection(
                            days = days.value,
                            selectedDays = selectedDays.value,
                            onDayChanged = availabilityState.onDayChanged,
                        )

                        TimeOfDaySelector(
                            title = stringResource(R.string.settings_time_available_section_title),
                            times = times.value,
                            selectedTimes = selectedTimes.value,
                            onTimeChanged = availabilityState.onTimeChanged,
                        )
                    }
                )
            }

            // Tabbed project listing. Nothing here creates the pager state or coroutine scope;
            // both come from the caller, along with the tab array and three listing states.
            2 -> {
                val pagerState = uiState as PagerState
                val projectTabs = email as Array<ProjectTab>
                val coroutineScope = invalidEmail as CoroutineScope
                val projectListingUiState = isSigningIn as ProjectListingUiState
                val favoriteProjectListingUiState = password as FavoriteProjectUiState
                // Two slots hold ProjectListingUiState values: Listing receives invalidPassword's
                // value as its second argument and isSigningIn's as its third, so swapping the
                // slots swaps what those arguments show.
                val projectListingUiState2 = invalidPassword as ProjectListingUiState
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tab row and pager share one PagerState, so the selected tab follows the
                    // pager's current page and a tab tap moves the pager.
                    JSTabRow(
                        pagerState = pagerState,
                        tabs = {
                            for ((index, tab) in projectTabs.withIndex()) {
                                // A tab counts as selected when its array index equals the pager's
                                // current page; with three tabs and currentPage 1, only the second
                                // tab is selected. Its label is the tab's name.
                                Tab(
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        coroutineScope.launch {
                                            // animateScrollToPage is a suspend function, so the
                                            // click launches it in the caller's scope; tapping the
                                            // tab at index 2 animates the pager to page 2.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                    text = { Text(text = tab.name) }
                                )
                            }
                        }
                    )

                    // Every page index goes to the same Listing call with the three listing
                    // states, so one composable renders each tab's page.
                    HorizontalPager(
                        state = pagerState,
                        pageContent = { page ->
                            Listing(
                                favoriteProjectListingUiState,
                                projectListingUiState2,
                                projectListingUiState,
                                page
                            )
                        }
                    )
                }
            }

            // Volunteer event selection, built by the second secondary constructor.
            3 -> {
                val selectTaskUiState = uiState as SelectVolunteerEventUiState
                val projectState = email as MutableState<Project?>
                val closeUnderReviewOverlay = invalidEmail as State<Boolean>
                val isProjectSearchSummarySelected = password as MutableState<Boolean>
                val lazyListStatePass = invalidPassword as LazyListState
                val commonProjectTasksUiState = isSigningIn as CommonProjectTasksUiState
                // True only when a project is present and not approved: a null project makes the
                // let return null, and null == true is false; a project with isApproved false
                // gives true.
                val projectIsUnderReview = projectState.value?.let { !it.isApproved } == true
                // onClick reads projectState when tapped, not when composed, so it uses whatever
                // project is current then, and it does nothing while projectState holds null.
                ProjectUnderReviewCollapsableOverlay(
                    onDismiss = { closeUnderReviewOverlay.value },
                    isUnderReview = projectIsUnderReview,
                    onClick = { projectState.value?.let { selectTaskUiState.onViewProjectDetails(it) } },
                    content = {
                        SelectVolunteerEventList(
                            lazyListStatePass,
                            projectState,
                            commonProjectTasksUiState,
                            isProjectSearchSummarySelected,
                            selectTaskUiState
                        )
                    }
                )
            }

            else -> {
                // Dropdown search field. receiver must be the ExposedDropdownMenuBoxScope this
                // content runs in, because menuAnchor and ExposedDropdownMenu are members of that
                // scope.
                val searchInputScope = receiver as ExposedDropdownMenuBoxScope
                // The label is a plain String, while the text and its error arrive as StateFlows
                // that FeedbackTextField reads.
                val label = uiState as String
                val textFlow = email as StateFlow<String>
                // The same callback handles both typed text and a chosen menu option, so a pick
                // reaches the caller through the same path as typing.
                val onValueChange = invalidEmail as (String) -> Unit
                val errorFlow = password as StateFlow<String>
                // The trailing icon and the menu both read this state, so the icon's open or
                // closed look always matches whether the menu is shown.
                val expanded = invalidPassword as MutableState<Boolean>
                val options = isSigningIn as List<String>
                // with(searchInputScope) brings the scope's members into reach, so menuAnchor can
                // tie the menu's position to the text field.
                with(searchInputScope) {
                    FeedbackTextField(
                        label,
                        textFlow,
                        onValueChange,
                        Modifier.menuAnchor().fillMaxWidth(),
                        errorFlow,
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
                    )

                    // Each option becomes one item; clicking it sends the option text to
                    // onValueChange, then sets expanded to false to close the menu. Dismissing by
                    // tapping outside also sets it to false, and an empty options list gives a
                    // menu with no items.
                    ExposedDropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false },
                        content = {
                            options.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(option) },
                                    onClick = {
                                        onValueChange(option)
                                        expanded.value = false
                                    }
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
