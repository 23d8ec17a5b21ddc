/*
 * Backs the shared project actions of a volunteer screen: favoriting, sharing, opening a location
 * and withdrawing from an event. Its handlers and three flows are bundled into one
 * CommonProjectTasksUiState, so a screen can render and react from that object alone. The actions
 * that need a project read it from volunteerRepository.currentProjectFlow at call time and stop
 * without effect when it is null. Navigation and external intents go through the delegated
 * navigate, and confirmations are shown by writing into dialogUiStateFlow.
 */
package org.valnoria.justserve.ux.project.volunteer.common

import android.app.Application
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.db.location.Location
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.model.repository.VolunteerRepository
import org.valnoria.justserve.ux.auth.welcome.WelcomeRoute
import org.valnoria.justserve.ux.project.details.ProjectDetailsRoute
import org.valnoria.justserve.util.ShareUtil
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.about.ui.compose.dismissDialog
import org.valnoria.mobile.about.ui.compose.showMessageDialog
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.ui.ext.toastLong

class CommonProjectTasksViewModel(
    private val application: Application,
    private val externalIntents: ExternalIntents,
    private val accountManager: AccountManager,
    private val projectRepository: ProjectRepository,
    private val volunteerRepository: VolunteerRepository,
): ViewModel(), ViewModelNav by ViewModelNavImpl() {
    /**
     * Taken from the repository; onFavoriteClick reads its value to pick the toggle direction, and
     * updateFavoriteStatus writes the new state through volunteerRepository.isFavoriteFlow.
     */
    val isFavoriteFlow = volunteerRepository.isFavoriteFlow
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    /**
     * True only while an unvolunteer request is running.
     */
    val isUnvolunteeringFlow = MutableStateFlow(false)

    val uiState =
        CommonProjectTasksUiState(
            isFavoriteFlow = isFavoriteFlow,
            onFavorite = ::onFavoriteClick,
            onShareProject = ::shareProject,
            onShareProjectFromCard = ::shareProjectFromCard,
            onSelectSharedOption = { shareProject() },
            onNavigateToLocation = ::onNavigateToLocation,
            onSignIn = { navigate(WelcomeRoute.createRoute()) },
            onUnvolunteer = ::showUnvolunteerConfirmationDialog,
            isUnvolunteeringFlow = isUnvolunteeringFlow,
            dialogUiStateFlow = dialogUiStateFlow,
        )

    /**
     * A getter, so every use sees the latest project rather than one captured at construction.
     */
    private val currentProject: Project?
        get() = volunteerRepository.currentProjectFlow.value

    fun onFavoriteClick() =
        viewModelScope.launch {
            // first() takes the current sign-in state once instead of collecting further changes.
            val isSignedIn = accountManager.isSignedInFlow.first()
            if (isSignedIn) {
                // Inverts the shown state: if isFavoriteFlow holds true, this requests an
                // unfavorite, and if it holds false, a favorite.
                updateFavoriteStatus(isFavorite = !isFavoriteFlow.value)
            } else {
                // Favorites require an account, so offer to sign in first
                dialogUiStateFlow.showMessageDialog(
                    title = { stringResource(R.string.sign_in) },
                    content = { stringResource(R.string.sign_in_change_favorites) },
                    confirmButton = { stringResource(R.string.sign_in) },
                    dismissButton = { stringResource(R.string.cancel) },
                    onConfirmed = { navigate(WelcomeRoute.createRoute()) },
                    onDismissed = { dialogUiStateFlow.dismissDialog() },
                )
            }
        }

    fun shareProject() {
        viewModelScope.launch {
            // With no current project, no share sheet is opened.
            val project = volunteerRepository.currentProjectFlow.value ?: return@launch
            navigate(ShareUtil.getShareSheetIntent(project.title, project.justServeWebsiteUrl, application))
        }
    }

    fun shareProjectFromCard(title: String, webSiteUrl: String) {
        viewModelScope.launch {
            // Whitespace around the card's URL is trimmed before sharing.
            navigate(ShareUtil.getShareSheetIntent(title, webSiteUrl.trim(), application))
        }
    }

    fun onNavigateToLocation(location: Location) {
        navigate(externalIntents.getLocationIntent(location))
    }

    /**
     * Confirming runs unvolunteer for the given event, and cancelling clears the dialog.
     */
    fun showUnvolunteerConfirmationDialog(activeProjectEvent: ProjectEvent) {
        dialogUiStateFlow.showMessageDialog(
            title = { stringResource(R.string.unvolunteer) },
            content = { stringResource(R.string.unvolunteer_confirmation_message) },
            confirmButton = { stringResource(R.string.yes) },
            dismissButton = { stringResource(R.string.cancel) },
            onConfirmed = { unvolunteer(activeProjectEvent) },
            onDismissed = { dialogUiStateFlow.dismissDialog() },
        )
    }

    fun unvolunteer(activeProjectEvent: ProjectEvent) {
        viewModelScope.launch {
            // With no current project, nothing is sent and the busy flag is never raised.
            val project = currentProject ?: return@launch
            isUnvolunteeringFlow.value = true
            val result = projectRepository.unvolunteerForProject(project.id, activeProjectEvent.eventId)
            // Only a true result refreshes details, shows the success toast and pops back to the
            // project details route; a false result just clears the busy flag.
            if (result) {
                volunteerRepository.refreshDetailsFlow.refresh()
                application.toastLong(R.string.unvolunteer_success_message)
                popBackStack(ProjectDetailsRoute.routeDefinition)
            }
            // Runs after either result, so the busy flag drops whether or not the request
            // succeeded.
            isUnvolunteeringFlow.value = false
        }
    }

    private suspend fun updateFavoriteStatus(isFavorite: Boolean) {
        val project = currentProject ?: return
        val projectId = project.id
        // A favorite request also sends the project's title and long description, while an
        // unfavorite sends only the id and false.
        if (isFavorite) {
            projectRepository.favoriteProject(projectId, project.title, project.longDescription)
        } else {
            projectRepository.unfavoriteProject(projectId, false)
        }

        // Set only after the repository call returns, so the shown state changes once the request
        // has finished.
        volunteerRepository.isFavoriteFlow.value = isFavorite
    }
}
