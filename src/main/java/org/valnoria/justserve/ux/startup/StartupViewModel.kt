/*
 * Runs a one-time startup sequence when the view model is created and ends by emitting a
 * navigation event that the screen reads from eventChannel. If developer mode is on, it first
 * emits the current network lane name. When offline, it skips remote config, the privacy notice
 * and the language refresh, and navigates at once. When online, it runs those steps in order, then
 * refreshes content options, then navigates according to sign-in status.
 */
package org.valnoria.justserve.ux.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.repository.DevSettingsRepository
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.model.repository.SettingsRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil

class StartupViewModel @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val accountManager: AccountManager,
    private val optionsRepository: OptionsRepository,
    private val networkUtil: NetworkUtil,
    private val settingsRepository: SettingsRepository,
    private val devSettingsRepository: DevSettingsRepository,
) : ViewModel() {

    /**
     * Only this class sends events; the screen gets the read-only ReceiveChannel view below.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    sealed class Event {
        data class ShowQACurrentNetworkLane(val laneName: String) : Event()
        object NavigateToAuthScreen : Event()
        object NavigateToMainScreen : Event()
    }

    init {
        startup()
    }

    /**
     * Each suspend step finishes before the next starts, so navigation waits until every refresh
     * has completed.
     */
    private fun startup() = viewModelScope.launch {
        showQACurrentAppLane()

        if (!networkUtil.isConnected()) {
            navigateToAppBasedOnAuthStatus()
            return@launch
        }

        initRemoteConfig()
        initVolunteerPrivacyNotice()
        refreshLanguages()

        optionsRepository.refreshContentOptions()
        navigateToAppBasedOnAuthStatus()
    }

    internal suspend fun showQACurrentAppLane() {
        if (!devSettingsRepository.isDeveloperModeEnabled()) {
            return
        }
        val laneName = devSettingsRepository.networkEnvironment().name
        _eventChannel.sendAsync(Event.ShowQACurrentNetworkLane(laneName))
    }

    internal suspend fun initRemoteConfig(): Boolean = remoteConfig.runInitialConfig()

    internal suspend fun initVolunteerPrivacyNotice() {
        // The notice is fetched only when the stored text is empty or only whitespace.
        if (settingsRepository.volunteerPrivacyNotice().isBlank()) {
            optionsRepository.refreshVolunteerPrivacyNotice()
        }
    }

    internal suspend fun refreshLanguages() {
        // The device locale is applied only when refreshLanguages reports true.
        if (optionsRepository.refreshLanguages()) {
            optionsRepository.updateAppLanguageFromDeviceLocale()
        }
    }

    /**
     * Launches its own coroutine in viewModelScope, so the caller does not suspend while the event
     * is sent.
     */
    private fun navigateToAppBasedOnAuthStatus() = viewModelScope.launch {
        if (accountManager.isSignedIn()) {
            _eventChannel.sendAsync(Event.NavigateToMainScreen)
        } else {
            _eventChannel.sendAsync(Event.NavigateToAuthScreen)
        }
    }

}
