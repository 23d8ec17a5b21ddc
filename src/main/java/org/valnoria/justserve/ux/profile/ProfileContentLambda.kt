/*
 * Renders several unrelated Compose bodies from two callable classes whose behavior is picked by
 * an integer classId. Each class keeps its constructor values as Any and casts them to whatever
 * the chosen case needs, so one field holds different types from case to case.
 * ProfileContentLambda covers dropdown items, loading-wrapped screen bodies, the project
 * preference and search filter forms, and attachment chips. Its cases 0 and 2 build a
 * ProfileContentInnerLambda with ids 0 and 1 and invoke it inside the loading wrapper's content.
 * ProfileContentInnerLambda renders the profile settings list, the organization detail list, a
 * volunteer confirmation page or dropdown options. The caller must pair each classId with values
 * of the matching types, and no case reads the invoke argument.
 */
package org.valnoria.justserve.ux.profile

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectUiState
import org.valnoria.justserve.ui.compose.components.FabSpacer
import org.valnoria.justserve.ui.compose.components.FullScreenAppLogoLoading
import org.valnoria.justserve.ui.compose.components.JSOutlinedButton
import org.valnoria.justserve.ui.compose.components.JSTextButton
import org.valnoria.justserve.ui.compose.components.PreferenceCheckBoxList
import org.valnoria.justserve.ux.organization.details.OrganizationDetailUiState
import org.valnoria.justserve.ux.organization.details.organizationDetailItems
import org.valnoria.justserve.ux.profile.projectpreferences.ProjectPreferencesUiState
import org.valnoria.justserve.ux.project.search.filters.DateSection
import org.valnoria.justserve.ux.project.search.filters.FullProjectSection
import org.valnoria.justserve.ux.project.search.filters.KeywordSection
import org.valnoria.justserve.ux.project.search.filters.LocationSection
import org.valnoria.justserve.ux.project.search.filters.ProfilePreferenceSection
import org.valnoria.justserve.ux.project.search.filters.ProjectFilterUiState
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState
import org.valnoria.justserve.ux.project.volunteer.confirmation.VolunteerConfirmationUiState
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.ux.feedback.AttachmentThumbnail
import org.valnoria.mobile.ui.compose.material3.setting.Setting

// Composable content lambdas selected by classId; the captured values are held as Any and cast per case.
class ProfileContentLambda(
    private val classId: Int,
    private val scrollState: Any?,
    private val profileUiState: Any?,
    private val isLoadingDelegate: Any?,
    private val showIncompleteProfileBannerDelegate: Any?,
) {
    /**
     * Dispatches on classId and ignores p1. Each cast throws ClassCastException during composition
     * if the caller stored a value of another type in that field.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any) {
        when (classId) {
            // Dropdown menu entries for a chip
            1 -> {
                // Emits one menu item per element of the list held in isLoadingDelegate, so an
                // empty list emits no items. For this case scrollState holds the item content
                // lambda and showIncompleteProfileBannerDelegate holds the selection callback.
                for (item in isLoadingDelegate as List<*>) {
                    val itemContent = scrollState as @Composable (Any?) -> Unit
                    val onItemSelected = showIncompleteProfileBannerDelegate as (Any?) -> Unit
                    // A click reports the item first and then sets the shared expanded flag to
                    // false, so the selection is delivered before the owning menu sees the flag
                    // change.
                    val expanded = profileUiState as MutableState<Boolean>
                    DropdownMenuItem(
                        text = { itemContent(item) },
                        onClick = {
                            onItemSelected(item)
                            expanded.value = false
                        },
                    )
                }
            }
            // Profile screen body, shown behind the loading indicator
            0 -> {
                // Reading State.value during composition subscribes this code, so a change of the
                // loading flag recomposes the wrapper.
                val isLoading = (isLoadingDelegate as State<Boolean>).value
                FullScreenAppLogoLoading(showProgress = isLoading) {
                    // The outer fields pass through unchanged to inner id 0. That case reads them
                    // as a ScrollState, a State<Boolean> banner flag and a ProfileUiState.
                    ProfileContentInnerLambda(0, scrollState, showIncompleteProfileBannerDelegate, profileUiState).invoke(this)
                }
            }
            // Organization detail body, shown behind the loading indicator
            2 -> {
                val isLoading = (isLoadingDelegate as State<Boolean>).value
                FullScreenAppLogoLoading(showProgress = isLoading) {
                    // The same fields go to inner id 1. For this case scrollState must hold an
                    // OrganizationDetailUiState, the banner field a MutableState<Boolean> and
                    // profileUiState a FavoriteProjectUiState.
                    ProfileContentInnerLambda(1, scrollState, showIncompleteProfileBannerDelegate, profileUiState).invoke(this)
                }
            }
            // Project preferences body
            3 -> {
                // Padding comes after verticalScroll, so the 24 dp vertical padding scrolls with
                // the content instead of staying fixed at the edges.
                Column(
                    modifier = Modifier.verticalScroll(state = scrollState as ScrollState)
                        .padding(vertical = 24.dp)
                        .fillMaxWidth()
                ) {
                    // Options and current selections come from two State lists, and changes go to
                    // the preferences state's callback. The list therefore shows whatever those
                    // States hold and keeps no selection of its own.
                    PreferenceCheckBoxList(
                        title = stringResource(R.string.project_preferences_optional),
                        showDivider = true,
                        options = (isLoadingDelegate as State<List<Any?>>).value,
                        selectedOptions = (showIncompleteProfileBannerDelegate as State<List<Any?>>).value,
                        onSelectionChanged = (profileUiState as ProjectPreferencesUiState).onVolunteerOptionsChanged,
                    )
                    Text(
                        text = stringResource(R.string.project_preferences_note),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).fillMaxWidth(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Project search filter body; the date, full project and profile sections are hidden while the flag is set
            4 -> {
                // Here padding comes before verticalScroll, so the 16 dp horizontal inset stays
                // outside the scrolling area.
                Column(modifier = Modifier.padding(horizontal = 16.dp).verticalScroll(state = scrollState as ScrollState)) {
                    val filters = profileUiState as ProjectFilterUiState
                    LocationSection(filters)
                    KeywordSection(filters)
                    // The location and keyword sections always render. The three sections below
                    // leave composition entirely while the flag is true, instead of being drawn
                    // empty.
                    if (!(isLoadingDelegate as State<Boolean>).value) {
                        DateSection(filters)
                        // The full project value is read from its own State rather than from
                        // filters, while changes go back through filters.onFullProjectChanged.
                        FullProjectSection(
                            (showIncompleteProfileBannerDelegate as State<Boolean>).value,
                            filters.onFullProjectChanged,
                        )
                        ProfilePreferenceSection(filters)
                    }
                    // Placed after the optional sections, so it ends the column whether or not
                    // they are shown.
                    FabSpacer()
                }
            }
            // Attachment chips of the feedback screen
            else -> {
                // Emits one chip per attachment in the State list. For this case scrollState holds
                // a Context, which is used only to draw each thumbnail.
                for (item in (isLoadingDelegate as State<List<AttachmentItem>>).value) {
                    val onAttachmentClick = showIncompleteProfileBannerDelegate as (AttachmentItem) -> Unit
                    val context = scrollState as Context
                    val onAttachmentRemove = profileUiState as (AttachmentItem) -> Unit
                    // selected is fixed at false, so the chip never shows a selected look. A tap
                    // on the chip body reports the item to onAttachmentClick, while the trailing
                    // button sends it to a separate removal callback.
                    InputChip(
                        selected = false,
                        onClick = { onAttachmentClick(item) },
                        label = { Text(text = item.name) },
                        leadingIcon = { AttachmentThumbnail(context, item) },
                        trailingIcon = {
                            IconButton(onClick = { onAttachmentRemove(item) }) {
                                // The close icon has no content description of its own, and the
                                // surrounding IconButton is the click target for removal.
                                Icon(imageVector = Icons.Default.Close, contentDescription = null)
                            }
                        },
                    )
                }
            }
        }
    }
}

// Nested content lambdas selected by classId; the captured values are held as Any and cast per case.
class ProfileContentInnerLambda(
    private val classId: Int,
    private val scrollState: Any?,
    private val showIncompleteProfileBannerDelegate: Any?,
    private val profileUiState: Any?,
) {
    /**
     * Casts the fields again on every composition. When called from the loading wrapper, p1
     * receives that wrapper's scope, but no case uses it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any) {
        when (classId) {
            // Profile settings list with the incomplete profile banner, sign out and delete account
            0 -> {
                val uiState = profileUiState as ProfileUiState
                Column {
                    // The banner animates in and out with the State flag. It sits outside the
                    // scrolling column, so it stays above the settings list while that list
                    // scrolls.
                    AnimatedVisibility(visible = (showIncompleteProfileBannerDelegate as State<Boolean>).value) {
                        IncompleteProfileBanner(uiState)
                    }
                    Column(modifier = Modifier.verticalScroll(state = scrollState as ScrollState)) {
                        // Each row only forwards the click to the matching ProfileUiState
                        // callback, and no handling happens here.
                        Setting.Clickable(
                            text = stringResource(R.string.profile),
                            onClick = { uiState.onEditAccountClicked() },
                        )
                        Setting.Clickable(
                            text = stringResource(R.string.settings_notifications),
                            onClick = { uiState.onNotificationsClicked() },
                        )
                        Setting.Clickable(
                            text = stringResource(R.string.availability),
                            onClick = { uiState.onAvailabilityClicked() },
                        )
                        Setting.Clickable(
                            text = stringResource(R.string.project_preferences),
                            onClick = { uiState.onProjectPreferencesClicked() },
                        )
                        Setting.Clickable(
                            text = stringResource(R.string.settings_service_interests),
                            onClick = { uiState.onInterestsClicked() },
                        )
                        Setting.Clickable(
                            text = stringResource(R.string.settings_skills_talents),
                            onClick = { uiState.onSkillsClicked() },
                        )
                        Setting.Clickable(
                            text = stringResource(R.string.available_tools),
                            onClick = { uiState.onToolsClicked() },
                        )
                        // The 60 dp vertical padding sets the sign out and delete account buttons
                        // apart from the settings rows. Both buttons take their handlers straight
                        // from the state.
                        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 60.dp)) {
                            JSOutlinedButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = uiState.onLogOut,
                                text = stringResource(R.string.sign_out),
                            )
                            JSTextButton(
                                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                                text = stringResource(R.string.delete_account),
                                onClick = uiState.onDeleteAccount,
                            )
                        }
                    }
                }
            }
            // Organization detail list
            1 -> {
                val expandedState = showIncompleteProfileBannerDelegate as MutableState<Boolean>
                val organizationDetailUiState = scrollState as OrganizationDetailUiState
                val favoriteProjectUiState = profileUiState as FavoriteProjectUiState
                // organizationDetailItems adds its entries to this LazyColumn scope, so rows are
                // composed lazily as they scroll into view.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    organizationDetailItems(organizationDetailUiState, favoriteProjectUiState, expandedState)
                }
            }
            // Volunteer confirmation body over a full screen background image
            2 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Drawn first inside the Box, so the text and buttons composed after it appear
                    // on top. With no content description, accessibility services treat it as
                    // decorative.
                    Image(
                        painter = painterResource(2131230948),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )
                    // SpaceBetween spreads the title block, the button block and the closing note
                    // across the column, with 90 dp of padding kept at the top and bottom.
                    Column(
                        modifier = Modifier.fillMaxSize()
                            .verticalScroll(state = scrollState as ScrollState)
                            .padding(horizontal = 16.dp, vertical = 90.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Column {
                            Text(
                                text = stringResource(R.string.volunteer_confirmation_title),
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.displaySmall,
                            )
                            Text(
                                text = stringResource(R.string.volunteer_confirmation_message),
                                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleLarge,
                            )
                        }
                        Column {
                            // The share handler comes from the CommonProjectTasksUiState held in
                            // the banner field. The calendar handler comes from the
                            // VolunteerConfirmationUiState held in profileUiState.
                            JSTextButton(
                                text = stringResource(R.string.invite_friends),
                                onClick = (showIncompleteProfileBannerDelegate as CommonProjectTasksUiState).onShare,
                                icon = { Icon(imageVector = Icons.Default.Share, contentDescription = null) },
                            )
                            JSTextButton(
                                text = stringResource(R.string.add_to_calendar),
                                onClick = (profileUiState as VolunteerConfirmationUiState).onAddToCalendar,
                                icon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                            )
                        }
                        Text(
                            text = stringResource(R.string.project_now_listed_on_volunteer),
                            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
            // Exposed dropdown menu entries
            else -> {
                // For this case scrollState holds the option strings. Choosing one reports it
                // first and then sets the MutableState<Boolean> in profileUiState to false.
                for (option in scrollState as List<String>) {
                    val onOptionSelected = showIncompleteProfileBannerDelegate as (String) -> Unit
                    DropdownMenuItem(
                        text = { Text(text = option) },
                        onClick = {
                            onOptionSelected(option)
                            (profileUiState as MutableState<Boolean>).value = false
                        },
                    )
                }
            }
        }
    }
}
