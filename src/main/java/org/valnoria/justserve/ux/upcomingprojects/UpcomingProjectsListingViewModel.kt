/*
 * Drives a screen listing the projects whose ids arrive through saved state. A refresh trigger
 * starts a repository flow for those ids. Each response from that flow updates the loading and
 * empty-state flows as a side effect. Only data responses with a non-null list reach the list
 * flow. Clicks and retries go out as one-shot events on a channel, and a retry checks connectivity
 * before restarting the load.
 */
package org.valnoria.justserve.ux.upcomingprojects

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dropbox.android.external.store4.StoreResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.ui.interfaces.ProjectClickHandler
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil

class UpcomingProjectsListingViewModel @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val projectRepository: ProjectRepository,
    private val savedStateHandle: SavedStateHandle
): ViewModel(), ProjectClickHandler {

    sealed class Event {
        data class ViewProjectDetails(val projectId: String): Event()
        object ShowNoNetworkError : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Read once at construction to build the id list below, so later changes to this saved-state
     * entry do not change which ids are loaded.
     */
    private val projectIdArray: Array<String> by savedStateHandle.requireSavedState("projectIdList")
    private val projectIdList: List<String> = projectIdArray.toList()

    private val isLoadingStateFlow = MutableStateFlow(false)
    private val emptyStateModeStateFlow = MutableStateFlow(EmptyStateMode.DISABLED)
    private val upcomingProjectsRefreshFlow = RefreshFlow()

    /**
     * flatMapLatest cancels the previous repository collection whenever a refresh emits, so only
     * the newest load drives the list, loading and empty state; the side effects run only while
     * this flow is collected.
     */
    val upcomingProjectListFlow: Flow<List<ProjectAdapterItem>> = upcomingProjectsRefreshFlow.flatMapLatest {
        projectRepository.getProjectAdapterItemsByIdListFlow(projectIdList)
    }
        .onEach { storeResponse ->
            isLoadingStateFlow.value = storeResponse.isLoadingFromFetcher
            // Runs for every response, including loading and error ones, before non-data responses
            // are filtered out below.
            setEmptyStateVisibility(storeResponse)
        }
        .filterIsInstance<StoreResponse.Data<List<ProjectAdapterItem>>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()

    val isLoadingFlow: Flow<Boolean> = isLoadingStateFlow
    val emptyStateModeFlow: Flow<EmptyStateMode> = emptyStateModeStateFlow

    override fun onProjectClicked(project: ProjectAdapterItem) {
        _eventChannel.sendAsync(Event.ViewProjectDetails(project.projectId))
    }

    /**
     * When offline, the refresh is skipped, so the current list and empty state stay as they were
     * and only the no-network event is sent.
     */
    fun retry() = viewModelScope.launch(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowNoNetworkError)
        } else {
            upcomingProjectsRefreshFlow.refresh()
        }
    }

    fun onEmptyStateButtonClick() {
        retry()
    }

    /**
     * Responses that are neither error nor data keep the previous mode, so a refresh does not
     * reset the empty state.
     */
    private fun setEmptyStateVisibility(storeResponse: StoreResponse<List<ProjectAdapterItem>>) {
        emptyStateModeStateFlow.value = when {
            storeResponse.isError -> getErrorEmptyStateValue()
            storeResponse.isData -> getDataEmptyStateValue(storeResponse)
            else -> emptyStateModeStateFlow.value
        }
    }

    /**
     * A data response with an empty or null list gives NO_NETWORK while offline and NO_CONTENT
     * while online; any non-empty list gives DISABLED.
     */
    private fun getDataEmptyStateValue(storeResponse: StoreResponse<List<ProjectAdapterItem>>): EmptyStateMode {
        val list = storeResponse.dataOrNull()
        return when {
            list == null || list.isEmpty() -> when {
                !networkUtil.isConnected() -> EmptyStateMode.NO_NETWORK
                else -> EmptyStateMode.NO_CONTENT
            }
            else -> EmptyStateMode.DISABLED
        }
    }

    /**
     * An error while offline gives NO_NETWORK, and any other error gives NETWORK_ERROR.
     */
    private fun getErrorEmptyStateValue() = when {
        !networkUtil.isConnected() -> EmptyStateMode.NO_NETWORK
        else -> EmptyStateMode.NETWORK_ERROR
    }
}
