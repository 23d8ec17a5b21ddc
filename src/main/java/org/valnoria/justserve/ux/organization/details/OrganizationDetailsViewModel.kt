/*
 * ViewModel for an organization details screen. It loads details for the organizationId held in
 * saved state and exposes loading and empty-state flows. It copies the latest details into
 * observable fields for data binding and turns clicks into one-shot events on eventChannel.
 * organizationDetailsFlow is cold, so loading, empty state and the observable fields only update
 * while something collects it. A retry bumps a counter that feeds the combine, which restarts the
 * repository flow, and sign-in state emissions restart it the same way.
 */
package org.valnoria.justserve.ux.organization.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.organization.OrganizationDetails
import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.model.db.organization.Organization
import org.valnoria.justserve.model.repository.OrganizationsRepository
import org.valnoria.justserve.ui.interfaces.EmailClickHandler
import org.valnoria.justserve.ui.interfaces.PhoneClickHandler
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.network.NetworkUtil

class OrganizationDetailsViewModel @Inject constructor(
    private val organizationsRepository: OrganizationsRepository,
    private val networkUtil: NetworkUtil,
    private val accountManager: AccountManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), EmailClickHandler, PhoneClickHandler {

    /**
     * Navigation and error events go out here once each, rather than as state the UI re-reads.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel
    
    private val organizationId: String by savedStateHandle.requireSavedState("organizationId")

    // Loading Properties
    private val _isLoadingFlow = MutableStateFlow(true)
    /**
     * Starts true so the screen shows loading before the first repository response arrives.
     */
    val isLoadingFlow: Flow<Boolean> = _isLoadingFlow

    /**
     * Stays DISABLED until a Data or Error response says otherwise.
     */
    private val _emptyStateModeFlow = MutableStateFlow(EmptyStateMode.DISABLED)
    val emptyStateModeFlow: Flow<EmptyStateMode> = _emptyStateModeFlow

    // Organization Details
    private var upcomingProjectIds = listOf<String>()
    val organization = ObservableField<Organization>()
    val isVolunteerCenter = ObservableBoolean(false)
    val showUpcomingProjects = ObservableBoolean(false)
    val showSeeMoreProjects = ObservableBoolean(false)
    val isFavorite = ObservableBoolean(false)

    // Refresh flow
    private val organizationDetailsRefreshCount = AtomicInteger(0)
    /**
     * A MutableStateFlow ignores a value equal to its current one. Feeding it an ever-increasing
     * count makes every retry emit.
     */
    private val organizationDetailsRefreshCountFlow = MutableStateFlow(organizationDetailsRefreshCount.get())

    /**
     * The combined values are discarded. Each emission from either source only makes flatMapLatest
     * cancel the previous repository collection and start a new one for the same organizationId.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val organizationDetailsFlow = combine(organizationDetailsRefreshCountFlow, accountManager.getSignInStateFlow()) { _, signInState ->
        signInState
    }.flatMapLatest {
        organizationsRepository.getOrganizationDetailsFlow(organizationId)
    }.onEach {
        // control loading and empty state here
        _isLoadingFlow.value = it.isLoadingFromFetcher
        // This runs for every response, including loading and error ones, because non-Data
        // responses are dropped by the filter just below.
        setEmptyStateVisibility(it)
    }.filterIsInstance<StoreResponse.Data<OrganizationDetails>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .onEach {
            // Only non-null details that differ from the previous emission reach this block.
            organization.set(it.organization)
            isVolunteerCenter.set(it.organization.organizationType == OrganizationType.VC)
            showUpcomingProjects.set(it.upcomingProjects.isNotEmpty())
            // For example, 5 active project ids with 3 upcoming projects shows "see more", while 3
            // and 3 hides it.
            showSeeMoreProjects.set( it.organization.activeProjectIds.size > it.upcomingProjects.size)
            // Keeps every active id, not just the upcoming ones shown, so the see-more event
            // carries the full list.
            upcomingProjectIds = it.organization.activeProjectIds
            isFavorite.set(it.isFavorite)
        }

    fun onOrganizationEmptyStateRetryClicked() {
        // incrementAndGet yields 1, 2, 3 and so on, so each retry value differs from the last.
        organizationDetailsRefreshCountFlow.value = organizationDetailsRefreshCount.incrementAndGet()
    }

    /**
     * Does nothing until details have loaded and organization is set.
     */
    fun onWebsiteClick() {
        organization.get()?.let {
            _eventChannel.sendAsync(Event.NavigateToWebsite(it.externalWebsiteUrl))
        }
    }

    override fun onEmailClick(email: String) {
        _eventChannel.sendAsync(Event.NavigateToEmail(email))
    }

    override fun onPhoneClick(phoneNumber: String) {
        _eventChannel.sendAsync(Event.NavigateToDialer(phoneNumber))
    }

    /**
     * Null ids are ignored and send no event.
     */
    fun onUpcomingProjectClicked(projectId: String?) {
        projectId?.let {
            _eventChannel.sendAsync(Event.NavigateToUpcomingProject(it))
        }
    }

    /**
     * Sends nothing while no details have loaded, since the list starts empty. The type falls back
     * to UNKNOWN if organization is unset.
     */
    fun onShowMoreProjectsClicked() {
        if (upcomingProjectIds.isNotEmpty()) {
            _eventChannel.sendAsync(Event.NavigateToUpcomingProjects(
                upcomingProjectIds,
                organization.get()?.organizationType ?: OrganizationType.UNKNOWN
            ))
        }
    }

    fun onShareOrganizationClicked() {
        organization.get()?.let {
            _eventChannel.sendAsync(Event.ShareOrganization(it.name, it.justServeWebsiteUrl))
        }
    }

    /**
     * Loading responses fall to the else branch and keep the current mode, so a retry does not
     * clear an error screen until a result arrives.
     */
    private fun setEmptyStateVisibility(storeResponse: StoreResponse<OrganizationDetails>) {
        _emptyStateModeFlow.value = when {
            storeResponse.isError -> getErrorEmptyStateValue(storeResponse)
            storeResponse.isData -> getDataEmptyStateValue(storeResponse)
            else -> _emptyStateModeFlow.value
        }
    }

    /**
     * An error that still carries data keeps the content visible. Otherwise connectivity decides
     * between NO_NETWORK and NETWORK_ERROR.
     */
    private fun getErrorEmptyStateValue(storeResponse: StoreResponse<OrganizationDetails>): EmptyStateMode {
        return when {
            storeResponse.dataOrNull() != null -> EmptyStateMode.DISABLED
            !networkUtil.isConnected() -> EmptyStateMode.NO_NETWORK
            else -> EmptyStateMode.NETWORK_ERROR
        }
    }

    /**
     * Data with a null value means nothing was found. That shows NO_CONTENT when online and
     * NO_NETWORK when offline.
     */
    private fun getDataEmptyStateValue(storeResponse: StoreResponse<OrganizationDetails>): EmptyStateMode {
        return when {
            storeResponse.dataOrNull() != null -> EmptyStateMode.DISABLED
            !networkUtil.isConnected() -> EmptyStateMode.NO_NETWORK
            else -> EmptyStateMode.NO_CONTENT
        }
    }

    /**
     * The toggle target is the inverse of the current isFavorite, so true leads to an unfavorite
     * call. Signed-out users get an error event instead.
     */
    fun onFavoriteClick() = viewModelScope.launch {
        if (accountManager.isSignedIn()) {
            updateFavoriteStatus(!isFavorite.get())
        } else {
            _eventChannel.sendAsync(Event.ShowFavoriteNotSignedInError)
        }
    }

    /**
     * isFavorite is set only after the repository call returns. Nothing happens if organization
     * has not loaded. The name and description sent come from the loaded organization.
     */
    private fun updateFavoriteStatus(favorite: Boolean) = viewModelScope.launch {
        organization.get()?.let {
            if (!favorite) {
                organizationsRepository.unfavoriteOrganization(organizationId, false)
                isFavorite.set(false)
            } else {
                organizationsRepository.favoriteOrganization(
                    organizationId,
                    it.name,
                    it.description,
                    false
                )
                isFavorite.set(true)
            }
        }
    }

    /**
     * Consumed from eventChannel by the screen. Each subclass carries exactly the data its
     * navigation or share action needs.
     */
    sealed class Event {
        data class NavigateToWebsite(val websiteUrl: String) : Event()
        data class NavigateToDialer(val phoneNumber: String) : Event()
        data class NavigateToEmail(val email: String) : Event()
        data class NavigateToUpcomingProject(val projectId: String) : Event()
        data class NavigateToUpcomingProjects(val projectIds: List<String>, val organizationType: OrganizationType) : Event()
        data class ShareOrganization(val title: String, val url: String) : Event()
        object ShowFavoriteNotSignedInError : Event()
    }
}
