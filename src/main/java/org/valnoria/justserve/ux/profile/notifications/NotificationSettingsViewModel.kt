/*
 * Backs the notification settings screen: it loads the user's contact options from a refreshable
 * repository flow, shows them through data-binding observables, and saves the edited values back.
 * Every change to an observable is copied into the SavedStateHandle, and those saved values seed
 * the observables when the ViewModel is created. Loading, saving and error flags are StateFlows
 * combined into one UI state. One-shot navigation and dialog requests go to the view through the
 * event channel. Saving and leaving both compare a hash of the current selections with the hash of
 * the settings as last loaded.
 */
package org.valnoria.justserve.ux.profile.notifications

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.units.Distance
import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.data.units.orDefault
import org.valnoria.justserve.model.data.user.ContactOptionsUnitsPair
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.db.user.notifications.ContactOptions
import org.valnoria.justserve.model.repository.ContactOptionsRepository
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.notification.JSNotificationManager
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel.Event.Finish
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel.Event.ShowDaysBeforeEventSelector
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel.Event.ShowErrorSavingNoNetwork
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel.Event.ShowErrorSavingNotificationSettings
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel.Event.ShowRadiusSelector
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel.Event.ShowSystemNotificationsSettings
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel.Event.ShowUnsavedChangesMessage
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil

class NotificationSettingsViewModel @Inject constructor(
    private val optionsRepository: OptionsRepository,
    internal val contactOptionsRepository: ContactOptionsRepository,
    private val networkUtil: NetworkUtil,
    private val savedStateHandle: SavedStateHandle,
    private val notificationManager: JSNotificationManager
) : ViewModel() {

    // Hash of the settings as last loaded, used to detect unsaved changes
    private var initialContactSettingsHashCode: Int? = null

    /**
     * One-shot events for the view to consume; every user action that needs navigation or a dialog
     * ends by sending one of the Event types here.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * True only while saveChangesInternal is waiting on the repository; exposed read-only through
     * isSavingFlow().
     */
    private val _isSavingStateFlow = MutableStateFlow(false)
    private val isSavingFlow: Flow<Boolean> = _isSavingStateFlow
    fun isSavingFlow() = isSavingFlow

    private val _isLoadingStateFlow = MutableStateFlow(false)
    private val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow
    fun isLoadingFlow() = isLoadingFlow

    /**
     * Starts as NoError and is rewritten on every store response; any other value makes
     * saveChanges do nothing and lets verifySaveChangesOrFinish finish without asking.
     */
    private val errorStateChannel = MutableStateFlow<ErrorState>(ErrorState.NoError)
    val errorStateFlow = errorStateChannel

    /**
     * Each selection starts from its saved-state value, or false if none. When store data arrives,
     * updateContactNotificationSettingsSelections writes over these values.
     */
    val contactDonateDisasterRelief = ObservableBoolean(savedStateHandle.get(SAVE_STATE_CONTACT_DONATE_DISASTER_RELIEF) ?: false)
    val contactHelpDisasterRecovery = ObservableBoolean(savedStateHandle.get(SAVE_STATE_HELP_DISASTER_RECOVERY) ?: false)

    val notifyOfVolunteeredEvents = ObservableBoolean(savedStateHandle.get(SAVE_STATE_NOTIFY_OF_VOLUNTEERED_EVENTS) ?: false)
    /**
     * Falls back to the ContactOptions default when no saved value exists.
     */
    val notifyUpcomingVolunteeredProjectsDaysPrior = ObservableInt(savedStateHandle.get(SAVE_STATE_NOTIFY_TIME_DAYS_PRIOR) ?: ContactOptions.DEFAULT_NOTIFY_UPCOMING_VOLUNTEERED_PROJECTS_DAYS_PRIOR)

    val statusEmails = ObservableBoolean(savedStateHandle.get(SAVE_STATE_STATUS_EMAILS) ?: false)

    val weeklyUpdates = ObservableBoolean(savedStateHandle.get(SAVE_STATE_WEEKLY_UPDATES) ?: false)
    /**
     * Falls back to the default Distance value when no saved value exists.
     */
    val weeklyUpdatesRadius = ObservableInt(savedStateHandle.get(SAVE_STATE_WEEKLY_UPDATES_RADIUS) ?: DEFAULT_WEEKLY_UPDATES_RADIUS)
    /**
     * Has no initial value and is set only from loaded data, so it can be null until the first
     * Data response; callers go through orDefault().
     */
    val weeklyUpdatesRadiusUnits = ObservableField<DistanceUnits>()

    /**
     * All three sources are StateFlows, so this emits at once with (false, false, NoError) and
     * again whenever any of them changes.
     */
    val optionsUiStateFlow =
        combine(
            isSavingFlow,
            isLoadingFlow,
            errorStateFlow
        ) { isSaving, isLoading, errorState ->
            OptionsUiState(
                isSaving,
                isLoading,
                errorState
            )
        }

    /**
     * Field names are used as they stand; the view reads them by these names.
     */
    data class OptionsUiState(
        val isSaving: Boolean,
        val isLaoding: Boolean,
        val errorState: ErrorState
    )

    /**
     * Each emission restarts the repository collection in observeContactNotificationSettings;
     * onRetryLoadSettings triggers one.
     */
    private val refreshFlow = RefreshFlow()

    /**
     * The listeners are registered before the settings are observed, so values written when data
     * arrives are also copied into saved state. Both observeContactNotificationSettings and
     * syncNotificationsChannelSetting set notifyOfVolunteeredEvents, and whichever write runs
     * later decides its value.
     */
    init {
        initBindingObservableListeners()
        observeContactNotificationSettings()
        syncNotificationsChannelSetting()
    }

    /**
     * Each callback copies the new value into savedStateHandle under that observable's key.
     * Because each callback is attached to exactly one observable, its sender always has that
     * observable's type.
     */
    private fun initBindingObservableListeners() {
        contactDonateDisasterRelief.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableBoolean).also { savedStateHandle.set(SAVE_STATE_CONTACT_DONATE_DISASTER_RELIEF, it.get()) }
                }
            }
        )

        contactHelpDisasterRecovery.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableBoolean).also { savedStateHandle.set(SAVE_STATE_HELP_DISASTER_RECOVERY, it.get()) }
                }
            }
        )

        notifyOfVolunteeredEvents.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableBoolean).also { savedStateHandle.set(SAVE_STATE_NOTIFY_OF_VOLUNTEERED_EVENTS, it.get()) }
                }
            }
        )

        notifyUpcomingVolunteeredProjectsDaysPrior.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableInt).also { savedStateHandle.set(SAVE_STATE_NOTIFY_TIME_DAYS_PRIOR, it.get()) }
                }
            }
        )

        statusEmails.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableBoolean).also { savedStateHandle.set(SAVE_STATE_STATUS_EMAILS, it.get()) }
                }
            }
        )

        weeklyUpdates.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableBoolean).also { savedStateHandle.set(SAVE_STATE_WEEKLY_UPDATES, it.get()) }
                }
            }
        )

        weeklyUpdatesRadius.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableInt).also { savedStateHandle.set(SAVE_STATE_WEEKLY_UPDATES_RADIUS, it.get()) }
                }
            }
        )

        weeklyUpdatesRadiusUnits.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                // The sender is cast to the nullable field type because the units may still be
                // null when they change.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableField<DistanceUnits?>).also { savedStateHandle.set(SAVE_STATE_WEEKLY_UPDATES_RADIUS_UNITS, it.get()) }
                }
            }
        )
    }

    /**
     * flatMapLatest drops the previous repository flow on each refresh. Every response, including
     * loading and error responses, updates the loading and error state first. Only Data responses
     * with a non-null value go further. distinctUntilChanged stops a repeated equal value, such as
     * a cached value followed by the same fetched value, from overwriting the user's edits a
     * second time.
     */
    private fun observeContactNotificationSettings() {
        refreshFlow.flatMapLatest { contactOptionsRepository.contactOptionsFlow }
            .onEach(::updateDataStates)
            .filterIsInstance<StoreResponse.Data<*>>()
            .mapLatest { (it as StoreResponse.Data<ContactOptionsUnitsPair>).dataOrNull() }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { settings ->
                updateContactNotificationSettingsSelections(settings)
                // Only contactOptions is hashed, so the distance units never count as an unsaved
                // change. An unedited form counts as unchanged only if a ContactOptions built by
                // getSelectedContactNotificationSettings hashes the same as this one.
                initialContactSettingsHashCode = settings.contactOptions.hashCode()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Reads whether the upcoming-events notification channel is enabled and mirrors it into the
     * toggle. It is public and returns the launched Job, so the view can call it again.
     */
    fun syncNotificationsChannelSetting() = viewModelScope.launch {
        val areNotificationsEnabled = notificationManager.areUpcomingEventsNotificationsEnabled()
        notifyOfVolunteeredEvents.set(areNotificationsEnabled)
    }

    /**
     * Loading is true only while the response comes from the fetcher. An error while offline
     * becomes Network(true); any other error becomes Generic. tryEmit on a StateFlow always
     * succeeds.
     */
    private fun updateDataStates(storeResponse: StoreResponse<ContactOptionsUnitsPair>) {
        _isLoadingStateFlow.value = storeResponse.isLoadingFromFetcher()

        val errorState =
            when {
                storeResponse.isError() && !networkUtil.isConnected() -> ErrorState.Network(true)
                storeResponse.isError() -> ErrorState.Generic
                else -> ErrorState.NoError
            }
        errorStateChannel.tryEmit(errorState)
    }

    /**
     * Overwrites all eight observables; each set also updates saved state through the callbacks.
     */
    private fun updateContactNotificationSettingsSelections(settings: ContactOptionsUnitsPair) {
        contactDonateDisasterRelief.set(settings.contactOptions.contactDonateDisasterRelief)
        contactHelpDisasterRecovery.set(settings.contactOptions.contactHelpDisasterRecovery)
        notifyOfVolunteeredEvents.set(settings.contactOptions.notifyUpcomingVolunteeredProjects)
        notifyUpcomingVolunteeredProjectsDaysPrior.set(settings.contactOptions.notifyUpcomingVolunteeredProjectsDaysPrior)
        statusEmails.set(settings.contactOptions.statusEmails)
        weeklyUpdates.set(settings.contactOptions.weeklyUpdates)
        weeklyUpdatesRadius.set(settings.contactOptions.weeklyUpdatesRadius)
        weeklyUpdatesRadiusUnits.set(settings.distanceUnits)
    }

    fun onRetryLoadSettings() {
        refreshFlow.refresh()
    }

    /**
     * Back handling: after a load error, or when nothing was edited, it finishes at once;
     * otherwise it asks the user about the unsaved changes.
     */
    fun verifySaveChangesOrFinish() {
        val selectedSettings = getSelectedContactNotificationSettings()
        when {
            errorStateChannel.value != ErrorState.NoError -> _eventChannel.sendAsync(Finish())
            !selectionsHashChanged(selectedSettings) -> _eventChannel.sendAsync(Finish())
            else -> _eventChannel.sendAsync(ShowUnsavedChangesMessage)
        }
    }

    /**
     * The no-change check runs before the network check, so unchanged settings finish even when
     * offline. Edited settings while offline give ShowErrorSavingNoNetwork, and no request is
     * made.
     */
    fun saveChanges() {
        val selectedSettings = getSelectedContactNotificationSettings()
        when {
            errorStateChannel.value != ErrorState.NoError -> return
            !selectionsHashChanged(selectedSettings) -> _eventChannel.sendAsync(Finish())
            !networkUtil.isConnected() -> _eventChannel.sendAsync(ShowErrorSavingNoNetwork)
            else -> saveChangesInternal(selectedSettings)
        }
    }

    /**
     * Runs the save on the IO dispatcher. Any result other than Success leads to
     * ShowErrorSavingNotificationSettings.
     */
    private fun saveChangesInternal(selectedSettings: ContactOptions) = viewModelScope.launch(Dispatchers.IO) {
        _isSavingStateFlow.value = true
        val result = contactOptionsRepository.saveContactOptions(selectedSettings)
        _isSavingStateFlow.value = false
        if (result == UpdateUserProfileResult.Success)
            _eventChannel.sendAsync(Finish(messageResId = R.string.changes_saved_message))
        else
            _eventChannel.sendAsync(ShowErrorSavingNotificationSettings)
    }

    /**
     * Arguments are positional, so their order must match the ContactOptions constructor. The
     * distance units are not part of the result.
     */
    private fun getSelectedContactNotificationSettings(): ContactOptions {
        return ContactOptions(
            weeklyUpdates.get(),
            weeklyUpdatesRadius.get(),
            statusEmails.get(),
            contactHelpDisasterRecovery.get(),
            contactDonateDisasterRelief.get(),
            notifyOfVolunteeredEvents.get(),
            notifyUpcomingVolunteeredProjectsDaysPrior.get()
        )
    }

    /**
     * A null hash means no data has loaded yet, and that counts as changed. So with no error and
     * no data, leaving shows the unsaved-changes prompt and saveChanges tries to save.
     */
    private fun selectionsHashChanged(settings: ContactOptions): Boolean {
        return initialContactSettingsHashCode == null || initialContactSettingsHashCode != settings.hashCode()
    }

    /**
     * Suspends while the radius options load. The units fall back through orDefault() if no data
     * has arrived yet.
     */
    fun onWeeklyUpdatesRadiusClicked() = viewModelScope.launch {
        val radiusOptions = optionsRepository.getRadiusOptions()
        _eventChannel.sendAsync(ShowRadiusSelector(radiusOptions, weeklyUpdatesRadiusUnits.get().orDefault()))
    }

    fun onDaysBeforeEventClicked() {
        _eventChannel.sendAsync(ShowDaysBeforeEventSelector(contactOptionsRepository.daysBeforeEventOptions))
    }

    fun onManageNotificationsClicked() {
        _eventChannel.sendAsync(ShowSystemNotificationsSettings)
    }

    /**
     * Called with the value picked in the days-before selector; the change also goes to saved
     * state through its callback.
     */
    fun setSelectedDaysBeforeEvent(daysPrior: Int) {
        notifyUpcomingVolunteeredProjectsDaysPrior.set(daysPrior)
    }

    /**
     * The objects carry no data; the data classes carry what the view needs to show a selector or
     * to finish.
     */
    sealed class Event {
        data class ShowRadiusSelector(val radiusOptions: List<Int>, val distanceUnits: DistanceUnits) : Event()
        data class ShowDaysBeforeEventSelector(val options: List<Int>) : Event()
        object ShowErrorSavingNoNetwork : Event()
        object ShowErrorSavingNotificationSettings : Event()
        object ShowUnsavedChangesMessage : Event()
        object ShowSystemNotificationsSettings : Event()
        /**
         * A null messageResId finishes without a message; a successful save passes
         * changes_saved_message.
         */
        data class Finish(val messageResId: Int? = null) : Event()
    }

    /**
     * Each key holds one observable's value in SavedStateHandle; renaming a key means values
     * stored under the old name are no longer read back.
     */
    companion object {
        private const val SAVE_STATE_WEEKLY_UPDATES = "weeklyUpdates"
        private const val SAVE_STATE_STATUS_EMAILS = "emailOptIn"
        private const val SAVE_STATE_CONTACT_DONATE_DISASTER_RELIEF = "informDonateDisasterRelief"
        private const val SAVE_STATE_HELP_DISASTER_RECOVERY = "informVolunteerDisasterRelief"

        private const val SAVE_STATE_NOTIFY_OF_VOLUNTEERED_EVENTS = "notifyForUpcomingProjects"
        private const val SAVE_STATE_NOTIFY_TIME_DAYS_PRIOR = "notifyUpcomingVolunteeredProjectsDaysPrior"

        private const val SAVE_STATE_WEEKLY_UPDATES_RADIUS = "weeklyUpdatesRadius"
        private const val SAVE_STATE_WEEKLY_UPDATES_RADIUS_UNITS = "weeklyUpdatesRadiusUnits"
        private val DEFAULT_WEEKLY_UPDATES_RADIUS = Distance.DEFAULT.distance
    }
}
