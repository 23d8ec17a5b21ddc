/*
 * Drives the volunteered-projects screen by combining the account's sign-in state with a manual
 * refresh trigger. When signed in it follows the repository's project stream; when signed out it
 * emits a single empty data response. Each response updates a loading flag and an empty-state
 * mode. Only data responses reach the list flow, which also records the item count so that later
 * errors can leave the list showing. User actions become one-shot events on a channel, and a
 * refresh checks connectivity before firing the trigger.
 */
package org.valnoria.justserve.ux.volunteered

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.StoreResponse.Data
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectAdapterItem
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.notification.JSNotificationManager
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil

@Suppress("EXPERIMENTAL_API_USAGE")
class VolunteeredProjectsViewModel @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val accountManager: AccountManager,
    private val projectRepository: ProjectRepository,
    private val jsNotificationManager: JSNotificationManager
) : ViewModel() {

    /**
     * One-shot signals read by the screen through eventChannel.
     */
    sealed class Event {
        object ShowSignIn : Event()
        object ShowNoNetworkError : Event()
        data class ViewProjectDetails(val projectId: String) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val signInStateFlow = accountManager.getSignInStateFlow()

    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow

    private val _emptyStateModeStateFlow = MutableStateFlow(EmptyStateMode.DISABLED)
    val emptyStateModeFlow: Flow<EmptyStateMode> = _emptyStateModeStateFlow

    private val refreshFlow = RefreshFlow()

    /**
     * Combining with refreshFlow re-emits the current sign-in state on each refresh, and
     * flatMapLatest cancels the previous stream before starting the next. The second combine
     * re-runs when either input changes, updating the loading and empty-state values as side
     * effects, but only while a downstream flow such as volunteeredProjectsFlow is collecting.
     */
    private val storeResponseFlow = signInStateFlow.combine(refreshFlow) { signInState, _ -> signInState }
        .flatMapLatest { signInState ->
            if (signInState.isSignedIn()) projectRepository.volunteeredProjectsFlow
            else flow { emit(SIGNED_OUT_STORE_RESPONSE)}
    }.combine(accountManager.isSignedInFlow()) { storeResponse, isSignedIn ->

        // Useful to know if the fetcher (disk & network) is doing work
        _isLoadingStateFlow.value = storeResponse.isLoadingFromFetcher()

        // Set empty state visibility
        setEmptyStateVisibility(storeResponse, isSignedIn)

        storeResponse
    }

    /**
     * Set by volunteeredProjectsFlow and read by getErrorEmptyStateValue. It keeps its last value
     * until the next data response, so an error that follows a list of 3 items gives DISABLED
     * instead of an error mode.
     */
    private var volunteeredProjectsCount = 0

    /**
     * filterIsInstance drops loading and error responses. A null payload resets the count to 0 but
     * is not emitted, because filterNotNull comes after onEach.
     */
    val volunteeredProjectsFlow: Flow<List<VolunteeredProjectEventAdapterItem>> =
        storeResponseFlow.filterIsInstance<Data<List<VolunteeredProjectEventAdapterItem>>>()
            .mapLatest { it.dataOrNull() }
            .onEach { volunteeredProjectsCount = it?.size ?: 0 }
            .filterNotNull()


    val daysBeforeEventToNotifyStateFlow
        get() = projectRepository.cachedNotifyUpcomingEventDaysPriorFlow

    /**
     * This is for when we're signed out
     */
    companion object {
        /**
         * Used in place of the repository stream while signed out, so downstream sees an empty
         * data response from the source of truth.
         */
        private val SIGNED_OUT_STORE_RESPONSE = Data<List<VolunteeredProjectAdapterItem>>(emptyList(), ResponseOrigin.SourceOfTruth)
    }

    /**
     * The sign-in check comes first, so the signed-out empty response yields NOT_SIGNED_IN and not
     * NO_CONTENT. Responses that are neither error nor data, such as loading, keep the current
     * mode.
     */
    private fun setEmptyStateVisibility(storeResponse: StoreResponse<List<VolunteeredProjectAdapterItem>>, isSignedIn: Boolean) {
        _emptyStateModeStateFlow.value = when {
            !isSignedIn -> EmptyStateMode.NOT_SIGNED_IN
            storeResponse.isError() -> getErrorEmptyStateValue()
            storeResponse.isData() -> getDataEmptyStateValue(storeResponse)
            else -> _emptyStateModeStateFlow.value
        }
    }

    /**
     * An empty or null list while offline gives NO_NETWORK, and the same list while online gives
     * NO_CONTENT.
     */
    private fun getDataEmptyStateValue(storeResponse: StoreResponse<List<VolunteeredProjectAdapterItem>>) =
        if (storeResponse.dataOrNull()?.isNotEmpty() == true) EmptyStateMode.DISABLED
        else if (!networkUtil.isConnected()) EmptyStateMode.NO_NETWORK
        else EmptyStateMode.NO_CONTENT

    private fun getErrorEmptyStateValue() =
        // If I have already found projects, and an error occurs, don't show an Empty State
        if (volunteeredProjectsCount >= 1) EmptyStateMode.DISABLED
        else if (!networkUtil.isConnected()) EmptyStateMode.NO_NETWORK
        else EmptyStateMode.NETWORK_ERROR

    /**
     * In NOT_SIGNED_IN mode the button asks for sign-in, since a refresh would only re-emit the
     * empty signed-out response.
     */
    fun onEmptyStateRetryClicked(): Job =
        when (_emptyStateModeStateFlow.value) {
            EmptyStateMode.NOT_SIGNED_IN -> _eventChannel.sendAsync(Event.ShowSignIn)
            else -> refresh()
        }

    /**
     * Runs on the IO dispatcher. When offline it sends ShowNoNetworkError and leaves refreshFlow
     * untouched, so no reload starts.
     */
    fun refresh() =
        viewModelScope.launch(Dispatchers.IO) {
            when {
                !networkUtil.isConnected() -> _eventChannel.sendAsync(Event.ShowNoNetworkError)
                else -> refreshFlow.refresh()
            }
        }

    fun onProjectClicked(item: VolunteeredProjectEventAdapterItem) {
        _eventChannel.sendAsync(Event.ViewProjectDetails(item.projectId))
    }

    fun clearVolunteerBadgeNotification() {
        projectRepository.clearUpcomingEventNotificationsAsync()
    }

    /**
     * Launched in GlobalScope, so clearing the ViewModel does not cancel this work.
     */
    fun markAllUpcomingEventNotificationsAsViewedAsync() =
        GlobalScope.launch {
            jsNotificationManager.markAllUpcomingEventNotificationsAsViewed()
        }
}
