/*
 * Handles favorite taps on project items. Each tap launches a coroutine that checks sign-in state
 * once, then either toggles the favorite through the repository or puts a sign-in prompt into the
 * shared dialog state.
 */
package org.valnoria.justserve.model.data.project.favorite

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.ux.auth.welcome.WelcomeRoute
import org.valnoria.mobile.about.ui.compose.dismissDialog
import org.valnoria.mobile.about.ui.compose.showMessageDialog
import org.valnoria.mobile.navigation.NavAction
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl

class FavoriteProjectViewModel(
  private val accountManager: AccountManager,
  private val projectRepository: ProjectRepository,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Null means no dialog is shown. The UI reads this same instance through uiState.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * The method reference binds this instance, so callers can reach the private handler only
     * through this object.
     */
    val uiState = FavoriteProjectUiState(
        onFavorite = ::onFavorite,
        dialogUiStateFlow = dialogUiStateFlow,
    )

  // Toggles the favorite state when signed in; otherwise asks the user to sign in
  private fun onFavorite(project: ProjectAdapterItem): Job = viewModelScope.launch {
    // first() reads a single sign-in value and stops collecting, so each tap decides once.
    if (accountManager.isSignedInFlow.first()) {
      // The item's current flag picks the direction: a favorited item is removed, and any other
      // item is added.
      if (project.isFavorite) {
        projectRepository.unfavoriteProject(project.projectId, false)
      } else {
        projectRepository.favoriteProject(project.projectId, project.title, project.longDescription)
      }
    } else {
      // stringResource only works during composition, so each text is passed as a lambda rather
      // than resolved in this coroutine. Confirming uses the delegated navigate.
      dialogUiStateFlow.showMessageDialog(
        title = { stringResource(id = R.string.sign_in)},
        message = { stringResource(id = R.string.sign_in_change_favorites) },
        onConfirmButtonText = { stringResource(id = R.string.sign_in)},
        onDismissButtonText = { stringResource(id = R.string.cancel) },
        onConfirmClick = { navigate(WelcomeRoute.createRoute()) },
        onDismissClick = { dialogUiStateFlow.dismissDialog() },
      )
    }
  }
}
