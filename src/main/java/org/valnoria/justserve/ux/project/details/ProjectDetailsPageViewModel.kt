/*
 * Loads one project's details by the saved "projectId" and republishes them for data binding,
 * re-querying the repository whenever refresh() is called or the sign-in state changes. Each
 * project emission also starts a lookup of its organization. Every store response updates the
 * loading and empty-state flows before non-data responses are dropped. updateProjectDetails copies
 * each loaded project into observable fields and decides which volunteering button to show. Click
 * handlers read that cached state, plus the user contact info collected in init, and turn clicks
 * into Events sent on the event channel.
 */
package org.valnoria.justserve.ux.project.details

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.organization.OrganizationDetails
import org.valnoria.justserve.model.data.project.ProjectDetails
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.db.location.Location
import org.valnoria.justserve.model.db.organization.Organization
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.model.repository.OrganizationsRepository
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.model.repository.UserRepository
import org.valnoria.justserve.ui.interfaces.EmailClickHandler
import org.valnoria.justserve.ui.interfaces.PhoneClickHandler
import org.valnoria.justserve.ui.interfaces.WebsiteClickHandler
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.ext.shareInDefaults
import org.valnoria.mobile.network.NetworkUtil

/**
 * Notes: In this view model an [isLoadingFlow], [isOrganizationLoadingFlow]
 * [emptyStateModeFlow] are use to relay an overall loading, organization loading status to the UX or the
 * emptyStateMode according to different conditions.
 * */
class ProjectDetailsPageViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val projectRepository: ProjectRepository,
    private val networkUtil: NetworkUtil,
    private val accountManager: AccountManager,
    private val remoteConfig: RemoteConfig,
    organizationsRepository: OrganizationsRepository,
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    EmailClickHandler,
    PhoneClickHandler,
    WebsiteClickHandler {
    /**
     * Events that notify the UX to respond accordingly
     */
    sealed class Event {
        object ShowFavoriteNotSignedInError : Event()
        object ShowSignInToVolunteerError : Event()
        /**
         * Sent by onVolunteeringButtonClicked only when the cached events list holds exactly one
         * event.
         */
        data class ShowVolunteerUnvolunteerSingleEvent(
            val projectId: String,
            val projectName: String,
            val groupProject: Boolean,
            val projectEvent: ProjectEvent,
            val userEmail: String,
            val userPhone: String
        ) : Event()
        /**
         * Sent for any signed-in, non-external case where the event count is not one, including an
         * empty list.
         */
        data class ShowVolunteerUnvolunteerMultiEvent(
            val projectId: String,
            val projectName: String,
            val groupProject: Boolean,
            val projectEvents: List<ProjectEvent>,
            val userEmail: String,
            val userPhone: String
        ) : Event()
        /**
         * Takes precedence over the sign-in check, so signed-out users are still sent to the
         * external URL.
         */
        data class VolunteerForExternalProject(
            val externalProjectUrl: String
        ) : Event()
        data class NavigateToWebsite(val websiteUrl: String) : Event()
        data class NavigateToDialer(val phoneNumber: String) : Event()
        data class NavigateToEmail(val email: String) : Event()
        data class ShareProject(
            val projectTitle: String,
            val projectUrl: String
        ) : Event()
        data class NavigateToLocation(
            val location: Location,
            val label: String
        ) : Event()
    }

    /**
     * Click handlers write here through sendAsync, and the UI reads the same channel through the
     * read-only eventChannel view.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Used by the repository lookup, the favorite calls and the volunteer events, so it must be
     * present in saved state before the flows start.
     */
    internal val projectId: String by requireSavedState(savedStateHandle, "projectId")
    /**
     * Set from isLoadingFromFetcher on every project response, including error and loading ones.
     */
    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow

    /**
     * Set from isLoadingFromFetcher on every organization response.
     */
    private val _isOrganizationLoadingStateFlow = MutableStateFlow(false)
    val isOrganizationLoadingFlow: Flow<Boolean> = _isOrganizationLoadingStateFlow

    /**
     * Starts DISABLED and changes only in setEmptyStateVisibility.
     */
    private val _emptyStateModeStateFlow = MutableStateFlow(EmptyStateMode.DISABLED)
    val emptyStateModeFlow: Flow<EmptyStateMode> = _emptyStateModeStateFlow

    /**
     * Channel to force refresh the project details
     */
    private val refreshTriggerChannel = MutableSharedFlow<Unit>(1, 0, BufferOverflow.DROP_OLDEST).apply { tryEmit(Unit) }

    /**
     * SharedFlow that represent the project details
     */
    private val projectDetailsSharedFlow = combine(
            refreshTriggerChannel,
            accountManager.getSignInStateFlow()
        ) { _, _ -> }
        .flatMapLatest {
            // The trigger flow has a replay buffer of one with DROP_OLDEST and is pre-seeded with
            // Unit, so combine can emit as soon as the sign-in flow emits. Later refreshes never
            // suspend, and unread ones collapse into one. flatMapLatest cancels the previous
            // repository query on each trigger.
            projectRepository.getProjectDetailsFlow(projectId)
        }.onEach { projectDetailsResponse ->
            _isLoadingStateFlow.value = projectDetailsResponse.isLoadingFromFetcher()
            // This runs before the filters below, so loading and error responses still update the
            // empty state even though only Data with a non-null value reaches subscribers.
            setEmptyStateVisibility(projectDetailsResponse)
        }
        .filterIsInstance<StoreResponse.Data<ProjectDetails>>()
        .mapLatest { projectDetailsFlow ->
            projectDetailsFlow.dataOrNull()
        }
        .filterNotNull()
        .shareInDefaults(viewModelScope)

    /**
     * Public project details SharedFlow
     */
    val projectDetailsFlow: Flow<ProjectDetails> = projectDetailsSharedFlow

    /**
     * Private organization details StateFlow
     * Keep this as a StateFlow in order to pass
     * the most recent organization details fetched to the setEmptyStateVisibility function
     */
    private val _organizationDetailsStateFlow = projectDetailsSharedFlow.flatMapLatest { projectDetails ->
            organizationsRepository.getOrganizationDetailsFlow(projectDetails.project.organizationId)
        }
        .onEach { organizationResponse ->
            _isOrganizationLoadingStateFlow.value = organizationResponse.isLoadingFromFetcher()
        }
        .filterIsInstance<StoreResponse.Data<OrganizationDetails>>()
        .mapLatest { organizationResponse ->
            organizationResponse.dataOrNull()?.organization
        }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Public Organization details Flow
     */
    val organizationDetailsFlow: Flow<Organization> = _organizationDetailsStateFlow.filterNotNull()

    /** Observable Fields */
    val projectDetailsLoaded = ObservableBoolean(false)
    val isVolunteered = ObservableBoolean(false)
    val isFavorite = ObservableBoolean(false)
    val isMultiEventProject = ObservableBoolean(false)
    val isExternalProject = ObservableBoolean(false)
    val isInterestsNotEmpty = ObservableBoolean(false)
    val isOngoingProject = ObservableBoolean(false)
    val project = ObservableField<Project>()
    val firstEvent = ObservableField<ProjectEvent>()
    val eventDateRangeText = ObservableField("")
    /**
     * This field and the two below are derived together in updateProjectDetails and are meant to
     * be read as a set.
     */
    val showVolunteerButton = ObservableBoolean(false)
    val showUnvolunteerButton = ObservableBoolean(false)
    val showDisableVolunteeringButton = ObservableBoolean(false)
    val disableVolunteeringButtonLabel = ObservableField("")

    /**
     * These four caches feed the click handlers. They hold empty values until the first project or
     * user-settings emission arrives.
     */
    private var externalProjectUrl: String = ""
    private var events: List<ProjectEvent> = mutableListOf()
    private var userEmail: String = ""
    private var userPhone: String = ""

    init {
        // Runs for the life of viewModelScope, so every new project emission rewrites all
        // observable fields.
        projectDetailsSharedFlow
            .onEach { projectDetails ->
                updateProjectDetails(projectDetails)
            }
            .launchIn(viewModelScope)

        // Null settings are skipped, so email and phone stay "" until real settings arrive.
        userRepository.getLocalUserPersonalSettingsFlow()
            .filterNotNull()
            .onEach {
                userEmail = it.userContactInfo.email
                userPhone = it.userContactInfo.phone
            }
            .launchIn(viewModelScope)
    }

    /**
     * Example: one capped event with volunteersNeeded 0 that ends tomorrow, for a volunteered,
     * non-external user. Then allEventsPassed is false and isFull is true, so the disabled button
     * shows with the filled label, the volunteer button is hidden, and the unvolunteer button is
     * shown.
     */
    private fun updateProjectDetails(projectDetails: ProjectDetails) {
        val firstEvent = projectDetails.events.getOrNull(0)
        projectDetailsLoaded.set(true)
        isVolunteered.set(projectDetails.isVolunteered)
        isFavorite.set(projectDetails.isFavorite)
        isMultiEventProject.set(projectDetails.events.size > 1)
        this.firstEvent.set(firstEvent)
        isExternalProject.set(projectDetails.project.isExternalProject)
        isInterestsNotEmpty.set(!projectDetails.relatedInterests.isEmpty())
        // Reads the first event's type, the same element as firstEvent above.
        isOngoingProject.set(projectDetails.events.firstOrNull()?.projectType == ProjectType.ONGOING)
        project.set(projectDetails.project)
        eventDateRangeText.set(projectDetails.getEventRangeForDisplay())
        externalProjectUrl = projectDetails.project.externalVolunteerUrl
        events = projectDetails.events
        val now = LocalDateTime.now()
        // all() is true on an empty list, so a project with no events counts as passed and shows
        // the disabled opportunity_passed button.
        val allEventsPassed = events.all { it.end.isBefore(now) }
        // Only single-event projects can be full. With zero events, firstEvent is null and isFull
        // stays false.
        val isFull = isMultiEventProject.get().not() && firstEvent != null &&
            firstEvent.isVolunteerCapped && firstEvent.volunteersNeeded <= 0
        val showDisabledButton = allEventsPassed || isFull
        showDisableVolunteeringButton.set(showDisabledButton)
        disableVolunteeringButtonLabel.set(
            when {
                // Passed events win over full when both hold, because this branch is checked
                // first.
                allEventsPassed -> context.getString(R.string.opportunity_passed)
                isFull -> context.getString(R.string.filled)
                else -> ""
            }
        )
        // Multi-event and external projects keep the volunteer button even when the user has
        // already volunteered. For them the click opens a chooser or the external URL rather than
        // signing up directly.
        showVolunteerButton.set(
            showDisabledButton.not() && (isMultiEventProject.get() || isExternalProject.get() || isVolunteered.get().not())
        )
        // A volunteered user can still unvolunteer from a filled event
        showUnvolunteerButton.set(
            allEventsPassed.not() && isVolunteered.get() && !(isMultiEventProject.get() || isExternalProject.get())
        )
    }

    /**
     * Function that sets the EmptyStateMode according to the
     * current [storeResponse] (DISABLED, NETWORK_ERROR, NO_NETWORK, NO_CONTENT)
     */
    private fun setEmptyStateVisibility(storeResponse: StoreResponse<ProjectDetails>) {
        // Any response that is neither an error nor data, such as loading, keeps the current mode.
        _emptyStateModeStateFlow.value = when {
            storeResponse.isError() -> getErrorEmptyStateValue()
            storeResponse.isData() -> getDataEmptyStateValue(storeResponse)
            else -> _emptyStateModeStateFlow.value
        }
    }

    /**
     * Organization data is non-null only after some earlier project load succeeded. So an error
     * during a refresh keeps the page visible rather than showing an error state.
     */
    private fun getErrorEmptyStateValue(): EmptyStateMode =
        when {
            _organizationDetailsStateFlow.value != null -> {
                EmptyStateMode.DISABLED
            }
            networkUtil.isConnected().not() -> {
                EmptyStateMode.NO_NETWORK
            }
            else -> {
                EmptyStateMode.NETWORK_ERROR
            }
        }

    /**
     * A Data response with a null value falls through to NO_NETWORK or NO_CONTENT, depending on
     * connectivity at the time of the check.
     */
    private fun getDataEmptyStateValue(storeResponse: StoreResponse<ProjectDetails>): EmptyStateMode =
        when {
            storeResponse.dataOrNull() != null -> {
                EmptyStateMode.DISABLED
            }
            networkUtil.isConnected().not() -> {
                EmptyStateMode.NO_NETWORK
            }
            else -> {
                EmptyStateMode.NO_CONTENT
            }
        }

    /**
     * The external check must come first, because external projects never need sign-in or the
     * cached events.
     */
    fun onVolunteeringButtonClicked() = viewModelScope.launch {
        // If the project is external, send the user to the external volunteer URL
        if (isExternalProject.get()) {
            _eventChannel.sendAsync(Event.VolunteerForExternalProject(externalProjectUrl))
            return@launch
        }

        // If the user is signed in, show the volunteer/unvolunteer options
        if (accountManager.isSignedIn()) {
            // Falls back to an empty title and a non-group project if the details have not loaded
            // yet.
            val projectTitle = project.get()?.title ?: ""
            val isGroupProject = project.get()?.projectAttributes?.groupProject ?: false
            if (events.size == 1) {
                _eventChannel.sendAsync(Event.ShowVolunteerUnvolunteerSingleEvent(projectId, projectTitle, isGroupProject, events[0], userEmail, userPhone))
            } else {
                _eventChannel.sendAsync(Event.ShowVolunteerUnvolunteerMultiEvent(projectId, projectTitle, isGroupProject, events, userEmail, userPhone))
            }
        } else {
            // User is not signed in, show the sign-in error
            _eventChannel.sendAsync(Event.ShowSignInToVolunteerError)
        }
    }

    /**
     * Sends an event to share the project
     */
    fun onShareClick() {
        // Does nothing until a project has been loaded.
        project.get()?.let {
            _eventChannel.sendAsync(Event.ShareProject(it.title, it.justServeWebsiteUrl))
        }
    }

    /**
     * The new value is the negation of the current observable, so a second tap before the first
     * write finishes may read the old value again.
     */
    fun onFavoriteClick() = viewModelScope.launch {
        // If the user is signed in, toggle the project's favorite status
        if (accountManager.isSignedIn()) {
            updateFavoriteStatus(isFavorite.get().not())
        } else {
            _eventChannel.sendAsync(Event.ShowFavoriteNotSignedInError)
        }
    }

    /**
     * Runs in its own coroutine. The observable flag is set only after the repository call
     * returns, so the UI does not change before the call completes.
     */
    private fun updateFavoriteStatus(isFavorite: Boolean) = viewModelScope.launch {
        if (isFavorite.not()) {
            // Unfavorite the project
            projectRepository.unfavoriteProject(projectId, false)
            this@ProjectDetailsPageViewModel.isFavorite.set(false)
        } else {
            // Favorite the project
            val title = project.get()?.title ?: ""
            // Passes the project's long description as the body, or "" if no project is loaded.
            val body = project.get()?.longDescription ?: ""
            projectRepository.favoriteProject(projectId, title, body, false)
            this@ProjectDetailsPageViewModel.isFavorite.set(true)
        }
    }

    fun onAddressClick(eventLocation: Location) {
        // Labels the location with the project title, or "" before any load.
        val label = project.get()?.title ?: ""
        _eventChannel.sendAsync(Event.NavigateToLocation(eventLocation, label))
    }

    override fun onEmailClick(email: String) {
        // This and the next two handlers only forward the tapped value as a navigation event; no
        // validation is done here.
        _eventChannel.sendAsync(Event.NavigateToEmail(email))
    }

    override fun onPhoneClick(phoneNumber: String) {
        _eventChannel.sendAsync(Event.NavigateToDialer(phoneNumber))
    }

    override fun onWebsiteClick(url: String) {
        _eventChannel.sendAsync(Event.NavigateToWebsite(url))
    }

    /**
     * Force a refresh of the project details
     */
    fun refresh() {
        // Re-emitting Unit makes combine emit again, and flatMapLatest restarts the repository
        // query, which in turn restarts the organization lookup.
        refreshTriggerChannel.tryEmit(Unit)
    }

    companion object {
        const val NAVIGATION_RESULT_KEY_REFRESH_VOLUNTEER_STATUS = "refreshVolunteerStatus"
    }
}
