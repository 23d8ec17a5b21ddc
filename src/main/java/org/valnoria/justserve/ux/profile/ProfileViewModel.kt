/*
 * Backs the profile screen by building its list of setting rows from the stored theme and the
 * sign-in state, and by turning row clicks and button actions into one-off events. The screen
 * reads those events from eventChannel. A theme saved through setDisplayThemeType is not applied
 * directly: it reaches the theme manager through the collector started in init, and the same
 * stored value also rebuilds the settings list. Sign-out waits for the logout job to finish before
 * content options are refreshed.
 */
package org.valnoria.justserve.ux.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.prefs.DisplayThemeType
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.model.repository.SettingsRepository
import org.valnoria.justserve.model.repository.UserRepository
import org.valnoria.justserve.ui.ThemeManager
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ui.settings.SettingUiModel
import org.valnoria.mobile.ui.settings.SettingsAdapter

class ProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountManager: AccountManager,
    private val optionsRepository: OptionsRepository,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val themeManager: ThemeManager,
) : ViewModel(), SettingsAdapter.OnSettingClickListener {

    /**
     * One-off actions for the screen to perform; only Navigate carries data, the directions to
     * follow.
     */
    sealed class Event {
        data class Navigate(val navDirection: NavDirections) : Event()
        object ShowSignIn : Event()
        object ShowThemePicker : Event()
    }

    /**
     * Only this class sends events; the screen gets the receive-only view below.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * The getter calls themeFlow on every access, so each collector gets its own flow from
     * the repository.
     */
    val displayThemeTypeFlow: Flow<DisplayThemeType> get() = settingsRepository.themeFlow
    val showProfileIncompleteBannerFlow: Flow<Boolean> = accountManager.getShouldShowProfileIncompleteNotificationFlow()
    /**
     * The list is rebuilt only when themeFlow emits, so a sign-in change alone does not rebuild
     * it. mapLatest cancels a build still waiting on isSignedIn when a newer theme arrives. A
     * signed-in user gets 15 rows (9 account and settings rows, then 6 display and about rows),
     * and a signed-out user gets only the last 6.
     */
    val profileSettingsFlow: Flow<List<SettingUiModel>> = settingsRepository.themeFlow.mapLatest { theme ->
        ArrayList<SettingUiModel>().apply {
            if (isSignedIn()) {
                add(SettingUiModel.Header(R.string.account_title))
                add(SettingUiModel.Item(JSProfileSettings.AccountInfo.EditAccountInformation))
                add(SettingUiModel.Divider)
                add(SettingUiModel.Header(R.string.settings_title))
                add(SettingUiModel.Item(JSProfileSettings.Settings.Notifications))
                add(SettingUiModel.Item(JSProfileSettings.Settings.ServiceInterests))
                add(SettingUiModel.Item(JSProfileSettings.Settings.SkillsAndTalents))
                add(SettingUiModel.Item(JSProfileSettings.Settings.AvailableTools))
                add(SettingUiModel.Divider)
            }

            add(SettingUiModel.Header(R.string.display))
            // The theme row shows the current theme's display name as its value.
            add(SettingUiModel.Item(JSProfileSettings.Display.Theme, context.getString(theme.stringResId)))
            add(SettingUiModel.Divider)

            add(SettingUiModel.Header(R.string.about_title))
            add(SettingUiModel.Item(JSProfileSettings.About.AboutJustServe))
            add(SettingUiModel.Item(JSProfileSettings.About.SendFeedback))
        }
    }

    init {
        // skip the current theme and only apply later changes
        displayThemeTypeFlow
            .distinctUntilChanged()
            .drop(1)
            .onEach { themeManager.applyTheme(it) }
            .launchIn(viewModelScope)
    }

    val isSignedInFlow = accountManager.isSignedInFlow()
    suspend fun isSignedIn() = accountManager.isSignedIn()

    /**
     * The branch is chosen from the sign-in state at the moment the coroutine runs, not when the
     * button was drawn.
     */
    fun signInOut() = viewModelScope.launch {
        if (isSignedIn()) {
            logout()
        } else {
            _eventChannel.sendAsync(Event.ShowSignIn)
        }
    }

    private fun logout() = viewModelScope.launch {
        // join waits for the logout job, so content options are refreshed only after logout has
        // completed.
        accountManager.logout().join()
        optionsRepository.refreshContentOptions()
    }

    /**
     * Only the stored value changes here; the init collector then applies it and
     * profileSettingsFlow relabels the theme row.
     */
    fun setDisplayThemeType(displayThemeType: DisplayThemeType) = viewModelScope.launch {
        settingsRepository.setTheme(displayThemeType)
    }

    override fun onSettingClick(setting: SettingUiModel) {
        // Only Item or Switch rows whose setting is a JSProfileSettings go on; headers, dividers
        // and any other setting type return without sending anything.
        val jsProfileSetting = ((setting as? SettingUiModel.Item)?.setting ?: (setting as? SettingUiModel.Switch)?.setting) as? JSProfileSettings ?: return
        if (jsProfileSetting == JSProfileSettings.AccountInfo.EditAccountInformation) {
            _eventChannel.sendAsync(Event.Navigate(ProfileFragmentDirections.actionToSettingsAccountNavGraph(false)))
        } else if (jsProfileSetting == JSProfileSettings.Settings.Notifications) {
            _eventChannel.sendAsync(Event.Navigate(ProfileFragmentDirections.actionToSettingsNotificationsNavGraph(false)))
        } else if (jsProfileSetting == JSProfileSettings.Settings.ServiceInterests) {
            _eventChannel.sendAsync(Event.Navigate(ProfileFragmentDirections.actionToSettingsInterestsNavGraph(false)))
        } else if (jsProfileSetting == JSProfileSettings.Settings.SkillsAndTalents) {
            _eventChannel.sendAsync(Event.Navigate(ProfileFragmentDirections.actionToSettingsSkillsNavGraph(false)))
        } else if (jsProfileSetting == JSProfileSettings.Settings.AvailableTools) {
            _eventChannel.sendAsync(Event.Navigate(ProfileFragmentDirections.actionToSettingsToolsNavGraph(false)))
        } else if (jsProfileSetting == JSProfileSettings.Display.Theme) {
            _eventChannel.sendAsync(Event.ShowThemePicker)
        } else if (jsProfileSetting == JSProfileSettings.About.AboutJustServe) {
            _eventChannel.sendAsync(Event.Navigate(ProfileFragmentDirections.actionToAbout()))
        } else if (jsProfileSetting == JSProfileSettings.About.SendFeedback) {
            _eventChannel.sendAsync(Event.Navigate(ProfileFragmentDirections.actionToFeedback()))
        }
    }

    /**
     * The user is refreshed on every check, so a banner for a profile completed elsewhere goes
     * once the user is read back. The call runs on the IO dispatcher.
     */
    fun checkForCompletedProfile() = viewModelScope.launch(Dispatchers.IO) {
        userRepository.refreshUser()
    }

    fun onCloseProfileBannerClick() {
        viewModelScope.launch {
            // The user is re-read only when the dismissal reports true; on false nothing further
            // happens.
            if (userRepository.dismissIncompleteProfileBanner()) {
                userRepository.refreshUser()
            }
        }
    }
}
