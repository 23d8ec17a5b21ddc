/*
 * Drives a favorites list screen by combining a manual refresh trigger with the account's sign-in
 * state. While signed in it switches to the repository's favorites stream; while signed out it
 * uses a single empty data response. Every response updates the loading flag, the empty-state mode
 * and the error events, but only data responses reach favoriteProjectsFlow, which records whether
 * the last list was empty. That flag then decides how later errors are shown, so error handling
 * depends on the order in which responses arrive.
 */
package org.valnoria.justserve.ux.favorites.projects

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil

class FavoriteProjectsViewModel @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val accountManager: AccountManager,
    private val projectsRepository: ProjectRepository,
) : ViewModel() {

    /**
     * Written only in favoriteProjectsFlow's onEach, so it stays false until a data response has
     * been collected, and errors before then are handled as if a list were on screen.
     */
    private var storeDataIsEmpty = false
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val signInStateFlow = accountManager.getSignInStateFlow()

    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow

    private val _emptyStateModeStateFlow = MutableStateFlow(EmptyStateMode.DISABLED)
    val emptyStateModeFlow: Flow<EmptyStateMode> = _emptyStateModeStateFlow

    private val refreshFlow = RefreshFlow()

    /**
     * Emits again whenever either source changes, and the refresh value itself is ignored.
     * flatMapLatest cancels the previous inner stream, so each refresh or sign-in change restarts
     * the repository flow.
     */
    private val storeResponseFlow = combine(
        refreshFlow,
        signInStateFlow
    ) { _, signInState ->

        signInState

    }.flatMapLatest {
        if (it.isSignedIn()) {
            projectsRepository.getFavoriteProjectsFlow()
        } else {
            flow { emit(SIGNED_OUT_STORE_RESPONSE) }
        }

    }.onEach {
        // These side effects run only while favoriteProjectsFlow is collected, because
        // storeResponseFlow is private. They run again for every additional collector.
        _isLoadingStateFlow.value = it.isLoadingFromFetcher()
        setEmptyStateVisibility(it)
        showStoreErrorsIfNeeded(it)
    }

    val favoriteProjectsFlow: Flow<List<FavoriteProjectAdapterItem>> = storeResponseFlow
        .filterIsInstance<StoreResponse.Data<List<FavoriteProjectAdapterItem>>>()
        .mapLatest {
            it.dataOrNull() ?: emptyList()
        }
        .onEach {
            storeDataIsEmpty = it.isEmpty()
        }
        .flowOn(Dispatchers.Default)


    sealed class Event {
        object ShowSignIn : Event()
        object ShowGenericErrorMessage : Event()
        data class NavigateToProject(val projectId: String) : Event()
        data class ShowConfirmRemoveFavoriteAlert(val projectId: String) : Event()
    }

    private suspend fun setEmptyStateVisibility(storeResponse: StoreResponse<List<FavoriteProjectAdapterItem>?>) {
        // Example: signed in, an error arrives, and the last list had 3 items. The mode becomes
        // DISABLED so the list stays visible, and showStoreErrorsIfNeeded sends the generic error
        // message instead.
        _emptyStateModeStateFlow.value = if (!accountManager.isSignedIn()) {
            // Signed out
            EmptyStateMode.NOT_SIGNED_IN

        } else if (storeResponse.isError) {
            // Error mode depends on whether data is already shown
            getErrorEmptyStateValue()

        } else if (storeResponse.isData) {
            // Show no content if data is empty
            getDataEmptyStateValue(storeResponse)

        } else {
            // Loading and other non-data, non-error responses keep the current mode unchanged.
            _emptyStateModeStateFlow.value
        }
    }

    private fun getErrorEmptyStateValue(): EmptyStateMode {
        return when {
            !storeDataIsEmpty -> {
                // Data exists so show data with error replacement
                EmptyStateMode.DISABLED
            }
            // By this branch storeDataIsEmpty is already true, so only the connection check
            // decides between NO_NETWORK and NETWORK_ERROR.
            storeDataIsEmpty && !networkUtil.isConnected() -> {
                // No data and no network
                EmptyStateMode.NO_NETWORK
            }
            else -> {
                // Generic network error
                EmptyStateMode.NETWORK_ERROR
            }
        }
    }

    private fun getDataEmptyStateValue(storeResponse: StoreResponse<List<FavoriteProjectAdapterItem>?>): EmptyStateMode {
        val collection = storeResponse.dataOrNull()
        return when {
            // A null or empty list falls through, becoming NO_NETWORK when offline and NO_CONTENT
            // otherwise.
            collection != null && collection.isNotEmpty() -> {
                // Data exists
                EmptyStateMode.DISABLED
            }
            !networkUtil.isConnected() -> {
                // No data and no network
                EmptyStateMode.NO_NETWORK
            }
            else -> {
                EmptyStateMode.NO_CONTENT
            }
        }
    }

    private fun showStoreErrorsIfNeeded(storeResponse: StoreResponse<List<FavoriteProjectAdapterItem>?>) {
        // The message is sent only when a non-empty list is shown; with no data the empty-state
        // view reports the error instead, so it is not reported twice.
        if (!storeDataIsEmpty && storeResponse.isError) {
            viewModelScope.launch {
                _eventChannel.sendAsync(Event.ShowGenericErrorMessage)
            }
        }
    }

    fun onEmptyStateRetryClicked(): Job {
        // The retry button's action follows the current mode: signed-out users are sent to
        // sign-in, and every other mode restarts the fetch.
        return when (_emptyStateModeStateFlow.value) {
            EmptyStateMode.NOT_SIGNED_IN -> {
                _eventChannel.sendAsync(Event.ShowSignIn)
            }
            else -> {
                refreshFavorites()
            }
        }
    }

    fun refreshFavorites(): Job {
        return viewModelScope.launch {
            // Skips the refresh while a fetch is in progress, because restarting would cancel that
            // fetch through flatMapLatest.
            if (!_isLoadingStateFlow.value) {
                refreshFlow.refresh()
            }
        }
    }

    fun onFavoriteProjectClicked(projectId: String) {
        _eventChannel.sendAsync(Event.NavigateToProject(projectId))
    }

    /**
     * With the default, this only asks the screen to confirm. The screen is expected to call again
     * with shouldConfirm false to actually unfavorite.
     */
    fun removeFavoriteProject(projectId: String, shouldConfirm: Boolean = true): Job {
        return viewModelScope.launch {
            if (shouldConfirm) {
                _eventChannel.sendAsync(Event.ShowConfirmRemoveFavoriteAlert(projectId))
            } else {
                projectsRepository.unfavoriteProject(projectId)
            }
        }
    }

    companion object {
        /**
         * As a data response it passes through favoriteProjectsFlow as an empty list, which sets
         * storeDataIsEmpty to true while signed out.
         */
        private val SIGNED_OUT_STORE_RESPONSE =
            StoreResponse.Data(emptyList<FavoriteProjectAdapterItem>(), ResponseOrigin.SourceOfTruth)
    }
}
