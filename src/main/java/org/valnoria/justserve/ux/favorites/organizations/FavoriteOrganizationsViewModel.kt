/*
 * Exposes the signed-in user's favorite organizations to a screen as a list, a loading flag and an
 * empty-state mode, and sends one-off UI events through a channel. A refresh trigger combined with
 * sign-in state picks either the repository's favorites stream or a single empty Data response
 * when signed out. Each response updates loading, empty state and error events as a side effect,
 * and the list flow keeps only the Data responses. Those side effects run only while
 * favoriteOrganizationsFlow is collected, because nothing else collects the store response flow.
 */
package org.valnoria.justserve.ux.favorites.organizations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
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
import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.model.data.organization.adapteritem.FavoriteOrganizationAdapterItem
import org.valnoria.justserve.model.repository.OrganizationsRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil

class FavoriteOrganizationsViewModel @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val accountManager: AccountManager,
    internal val organizationsRepository: OrganizationsRepository,
) : ViewModel() {

    companion object {
        /**
         * Lets the signed-out branch pass the same Data filter as repository results, so the list
         * clears to empty instead of keeping stale items.
         */
        internal val SIGNED_OUT_STORE_RESPONSE = StoreResponse.Data(
            emptyList<FavoriteOrganizationAdapterItem>(),
            ResponseOrigin.SourceOfTruth
        )
    }

    /**
     * Written after each Data response and read by error handling, since an error response carries
     * no list. Starting false means an error before any data arrives shows a message rather than a
     * full-screen error state.
     */
    private var storeDataIsEmpty = false


    /**
     * Events
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> get() = _eventChannel

    sealed class Event {
        object ShowSignIn : Event()
        object ShowGenericErrorMessage : Event()
        data class NavigateToOrganization(val organizationId: String, val organizationName: String, val organizationType: OrganizationType) : Event()
        data class ShowConfirmRemoveFavoriteAlert(val organizationId: String) : Event()
    }


    /**
     * Store response flow
     */
    private val signInStateFlow = accountManager.getSignInStateFlow()
    private val isLoadingMutableStateFlow = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = isLoadingMutableStateFlow
    private val emptyStateModeMutableStateFlow = MutableStateFlow(EmptyStateMode.DISABLED)
    val emptyStateModeFlow: Flow<EmptyStateMode> = emptyStateModeMutableStateFlow

    private val refreshFlow = RefreshFlow()
    /**
     * combine waits until both sources have emitted once, then re-emits on each refresh or sign-in
     * change. flatMapLatest cancels the previous inner flow, so signing out drops the repository
     * stream at once and a refresh re-subscribes to it.
     */
    private val storeResponseFlow = refreshFlow
        .combine(signInStateFlow) { _, signedIn -> signedIn }
        .flatMapLatest { signedIn ->
            if (signedIn.isSignedIn()) {
                organizationsRepository.favoriteOrganizationsFlow
            } else {
                flow { emit(SIGNED_OUT_STORE_RESPONSE) }
            }
        }
        .onEach { storeResponse ->
            isLoadingMutableStateFlow.value = isLoadingFromFetcher(storeResponse)
            setEmptyStateVisibility(storeResponse)
            showStoreErrorsIfNeeded(storeResponse)
        }

    /**
     * Favorite organizations flow
     */
    val favoriteOrganizationsFlow = storeResponseFlow
        .filterIsInstance<StoreResponse.Data<List<FavoriteOrganizationAdapterItem>>>()
        .mapLatest { it.dataOrNull() ?: emptyList() }
        .onEach { favorites -> storeDataIsEmpty = favorites.isEmpty() }
        .flowOn(Dispatchers.Default)

    /**
     * Sign-in is checked first, so a signed-out user always sees NOT_SIGNED_IN. Responses that are
     * neither error nor data, such as loading, keep the current mode.
     */
    internal suspend fun setEmptyStateVisibility(storeResponse: StoreResponse<List<FavoriteOrganizationAdapterItem>>) {
        emptyStateModeMutableStateFlow.value = when {
            !accountManager.isSignedIn() -> EmptyStateMode.NOT_SIGNED_IN
            isError(storeResponse) -> getErrorEmptyStateValue()
            isData(storeResponse) -> getDataEmptyStateValue(storeResponse)
            else -> emptyStateModeMutableStateFlow.value
        }
    }

    /**
     * Example: the last list was empty and the device is offline, so the mode is NO_NETWORK. If
     * the last list had items, the mode is DISABLED so those items stay visible.
     */
    private fun getErrorEmptyStateValue(): EmptyStateMode {
        return when {
            storeDataIsEmpty && !networkUtil.isConnected() -> EmptyStateMode.NO_NETWORK
            storeDataIsEmpty -> EmptyStateMode.NETWORK_ERROR
            else -> EmptyStateMode.DISABLED
        }
    }

    private fun getDataEmptyStateValue(storeResponse: StoreResponse<List<FavoriteOrganizationAdapterItem>>): EmptyStateMode {
        val isDataEmpty = storeResponse.dataOrNull().isNullOrEmpty()
        return when {
            isDataEmpty && !networkUtil.isConnected() -> EmptyStateMode.NO_NETWORK
            isDataEmpty -> EmptyStateMode.NO_CONTENT
            else -> EmptyStateMode.DISABLED
        }
    }

    private fun showStoreErrorsIfNeeded(storeResponse: StoreResponse<List<FavoriteOrganizationAdapterItem>>) {
        // Complements the empty-state logic: a transient message appears only when items are
        // already on screen. Otherwise the full-screen error state covers the failure.
        if (!storeDataIsEmpty && isError(storeResponse)) {
            viewModelScope.launch {
                _eventChannel.sendAsync(Event.ShowGenericErrorMessage)
            }
        }
    }


    /**
     * Events
     */
    fun onEmptyStateRetryClicked() = when (emptyStateModeMutableStateFlow.value) {
            // Refreshing cannot help a signed-out user, so retry opens sign-in instead.
            EmptyStateMode.NOT_SIGNED_IN -> _eventChannel.sendAsync(Event.ShowSignIn)
            else -> refreshFavorites()
        }

    fun refreshFavorites() = viewModelScope.launch {
        // Skips the refresh while a fetcher load is running, so the in-flight request is not
        // cancelled and restarted by flatMapLatest.
        if (!isLoadingMutableStateFlow.value) {
            refreshFlow.refresh()
        }
    }

    fun onFavoriteOrganizationClicked(organizationId: String, organizationName: String, organizationType: OrganizationType) {
        _eventChannel.sendAsync(Event.NavigateToOrganization(organizationId, organizationName, organizationType))
    }

    fun removeFavoriteOrganization(organizationId: String, shouldConfirm: Boolean = true) = viewModelScope.launch {
        // By default this only asks the UI to confirm. Only the false path touches the repository.
        if (shouldConfirm) {
            _eventChannel.sendAsync(Event.ShowConfirmRemoveFavoriteAlert(organizationId))
        } else {
            organizationsRepository.unfavoriteOrganization(organizationId)
        }
    }
}
