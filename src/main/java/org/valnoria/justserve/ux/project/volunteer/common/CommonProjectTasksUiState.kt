/*
 * Groups the state and actions shared by volunteer project task screens. Favorite status,
 * unvolunteering status and dialog state arrive as StateFlows. Lambdas handle favoriting, sharing,
 * sponsor links, location navigation, sign-in and unvolunteer confirmation.
 */
package org.valnoria.justserve.ux.project.volunteer.common

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.model.webservice.project.JsCommitment
import org.valnoria.justserve.model.webservice.project.JsLocation
import org.valnoria.justserve.model.webservice.project.JsProject
import org.valnoria.justserve.model.webservice.project.JsProjectTask
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * isFavoriteFlow holds a nullable Boolean, so consumers must handle null as well as true and
 * false, and onShareFromCard may receive a null task.
 */
data class CommonProjectTasksUiState(
    val isFavoriteFlow: StateFlow<Boolean?>,
    val onFavorite: () -> Unit,
    val onShare: () -> Unit,
    val onShareFromCard: (JsProject, JsProjectTask?) -> Unit,
    val onSponsoredByClicked: (String) -> Unit,
    val onNavigateToLocation: (JsLocation) -> Unit,
    val onSignIn: () -> Unit,
    val showUnvolunteerConfirmationDialog: (JsCommitment) -> Unit,
    val isUnvolunteeringFlow: StateFlow<Boolean>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
)
