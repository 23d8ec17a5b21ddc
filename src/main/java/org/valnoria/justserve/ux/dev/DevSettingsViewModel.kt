/*
 * Turns the repository's developer-settings stream into setting rows for a settings screen, and
 * turns clicks on those rows into repository writes, account actions, remote config fetches or
 * one-off events for the UI. The mapping step stores the current lane name, which the click
 * handler reads later when the network row is tapped. A separate collector watches the lane stream
 * and, after its first value, logs out and then asks the UI to restart the app each time the lane
 * changes. All UI events go out through a channel that the screen receives from.
 */
package org.valnoria.justserve.ux.dev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.config.NetworkLane
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.repository.DevSettingsRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ui.settings.SettingUiModel
import org.valnoria.mobile.ui.settings.SettingsAdapter

class DevSettingsViewModel @Inject constructor(
    private val devSettingsRepository: DevSettingsRepository,
    private val accountManager: AccountManager,
    private val remoteConfig: RemoteConfig,
) : ViewModel(),
    SettingsAdapter.OnSettingClickListener {

    /**
     * The private channel is the only sender. The screen sees it only as a ReceiveChannel through
     * eventChannel.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    val networkLaneFlow = devSettingsRepository.networkEnvironmentFlow
    val devSettingsFlow = devSettingsRepository.devSettingsFlow
        .mapLatest { developerSettings ->
            developerSettings.run {
                if (!isDeveloperMode) {
                    // With developer mode off the screen gets no developer rows at all, and
                    // currentNetworkLane keeps its last value.
                    return@mapLatest emptyList()
                }

                // This is a side effect of collection. Until the flow has been collected with
                // developer mode on, currentNetworkLane stays null, and tapping the network row
                // sends nothing.
                currentNetworkLane = networkLane.name

                listOf(
                    SettingUiModel.Divider,
                    SettingUiModel.Header(R.string.dev_settings),
                    SettingUiModel.Item(JSDeveloperSettings.Settings.NetworkEnvironment, networkLane.name),
                    SettingUiModel.Item(JSDeveloperSettings.Settings.WorkManagerMonitor),
                    SettingUiModel.Switch(JSDeveloperSettings.Settings.WorkManagerMinInterval, workManagerInterval),
                    SettingUiModel.Item(JSDeveloperSettings.Settings.ViewRemoteConfigValues),
                    SettingUiModel.Item(JSDeveloperSettings.Settings.UpdateRemoteConfig),
                    SettingUiModel.Item(JSDeveloperSettings.Settings.ForceOAuthAccessTokenExpireNow),
                    SettingUiModel.Item(JSDeveloperSettings.Settings.ForceHasNewUpcomingEvents),
                    SettingUiModel.Item(JSDeveloperSettings.Settings.ClearLastUpcomingEvents),
                )
            }
        }

    fun setNetworkLane(networkLane: NetworkLane): Job {
        return viewModelScope.launch {
            devSettingsRepository.setNetworkEnvironment(networkLane)
        }
    }

    /**
     * The first value is the lane already in use when collection starts, so drop(1) skips it. For
     * emissions A, A, B, distinctUntilChanged gives A, B, and only B triggers a logout and
     * restart.
     */
    private val networkLaneChangedJob = networkLaneFlow
        .distinctUntilChanged()
        .drop(1)
        .onEach {
            logoutAndRestartApp()
        }
        .launchIn(viewModelScope)

    // OAuth methods
    private fun logoutAndRestartApp(): Job {
        return viewModelScope.launch {
            // join waits for logout to finish before RestartApp is sent, so the restart never runs
            // ahead of it.
            accountManager.logout().join()
            _eventChannel.sendAsync(Event.RestartApp)
        }
    }

    // Remote config methods
    private fun forceUpdateRemoteConfig() {
        // Both callbacks send the same event with the last fetch status, so the UI is told the
        // outcome either way. ignoreThrottle requests a fetch even inside the throttle window.
        remoteConfig.fetchAndActivateAsync(
            ignoreThrottle = true,
            { _eventChannel.sendAsync(Event.RemoteConfigLastFetchStatus(remoteConfig.getLastFetchStatus())) },
            { _eventChannel.sendAsync(Event.RemoteConfigLastFetchStatus(remoteConfig.getLastFetchStatus())) }
        )
    }

    // OAuth Test Methods
    private fun forceAccessTokenExpiration(): Job {
        return viewModelScope.launch {
            accountManager.devOptionForceAccessTokenExpireNow()
        }
    }

    // Work Manager Tests
    private fun setForceWorkManagerMinInterval(force: Boolean): Job {
        return viewModelScope.launch {
            // The switch's checked value is inverted before it is stored. For example, checked
            // true stores false.
            devSettingsRepository.setForceWorkManagerMinInterval(!force)
        }
    }

    // Reminder methods
    private fun forceHasUpcomingEvents() {
        devSettingsRepository.setHasUpcomingEventsAsync(true)
    }

    private fun clearLastUpcomingEventsCheckTime() {
        devSettingsRepository.clearLastUpcomingEventsCheckTimeAsync()
    }

    /**
     * Written by the devSettingsFlow mapping and read only by onSettingClick.
     */
    private var currentNetworkLane: String? = null

    override fun onSettingClick(setting: SettingUiModel) {
        // Only Item and Switch rows whose setting is a JSDeveloperSettings go on. Any other row
        // returns early. An Item yields its optional value, and a Switch yields its checked
        // Boolean.
        val (key, value) = when (setting) {
            is SettingUiModel.Item -> (setting.setting as? JSDeveloperSettings ?: return) to setting.value
            is SettingUiModel.Switch -> (setting.setting as? JSDeveloperSettings ?: return) to setting.checked
            else -> return
        }

        // This is a when statement, so keys not listed here do nothing.
        when (key) {
            JSDeveloperSettings.Settings.NetworkEnvironment -> currentNetworkLane?.let { network ->
                _eventChannel.sendAsync(Event.ShowNetworkEnvironment(network))
            }
            JSDeveloperSettings.Settings.WorkManagerMonitor -> _eventChannel.sendAsync(Event.NavigateToWorkManagerMonitor)
            // The cast holds because this key only appears as a Switch row, whose value is its
            // checked Boolean.
            JSDeveloperSettings.Settings.WorkManagerMinInterval -> setForceWorkManagerMinInterval(value as Boolean)
            JSDeveloperSettings.Settings.ViewRemoteConfigValues -> _eventChannel.sendAsync(Event.NavigateToRemoteConfigValues)
            JSDeveloperSettings.Settings.UpdateRemoteConfig -> forceUpdateRemoteConfig()
            JSDeveloperSettings.Settings.ForceOAuthAccessTokenExpireNow -> forceAccessTokenExpiration()
            JSDeveloperSettings.Settings.ForceHasNewUpcomingEvents -> forceHasUpcomingEvents()
            JSDeveloperSettings.Settings.ClearLastUpcomingEvents -> clearLastUpcomingEventsCheckTime()
        }
    }

    /**
     * Events are delivered through eventChannel. The object cases carry no data, and the data
     * classes carry the fetch status or the lane name to display.
     */
    sealed class Event {
        object RestartApp : Event()
        data class RemoteConfigLastFetchStatus(val lastFetchStatus: String) : Event()
        data class ShowNetworkEnvironment(val currentLane: String) : Event()
        object NavigateToWorkManagerMonitor : Event()
        object NavigateToRemoteConfigValues : Event()
    }
}
