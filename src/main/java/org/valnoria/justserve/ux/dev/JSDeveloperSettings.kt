/*
 * Defines the entries of a developer settings screen as a sealed set of singleton objects. Each
 * object hands a label string resource, and optionally a secondary text resource, to the Setting
 * base. Because the hierarchy is sealed, a when over it can cover every entry.
 */
package org.valnoria.justserve.ux.dev

import androidx.annotation.StringRes
import org.valnoria.justserve.R
import org.valnoria.mobile.ui.settings.Setting

sealed class JSDeveloperSettings(@StringRes label: Int, @StringRes secondaryTextId: Int?) : Setting(label, secondaryTextId) {
    /**
     * The secondary text defaults to null, so entries such as NetworkEnvironment pass only a
     * label, while others like UpdateRemoteConfig supply both resources.
     */
    sealed class Settings(@StringRes label: Int, @StringRes secondaryTextId: Int? = null) : JSDeveloperSettings(label, secondaryTextId) {
        object NetworkEnvironment : Settings(R.string.dev_network_environment)
        object WorkManagerMonitor : Settings(R.string.dev_work_manager_monitor)
        object WorkManagerMinInterval : Settings(
                R.string.workmanager_min_interval_title,
                R.string.workmanager_min_interval_summary
        )
        object ViewRemoteConfigValues : Settings(
                R.string.dev_view_remote_config_values_title,
                R.string.dev_view_remote_config_values_summary
        )
        object UpdateRemoteConfig : Settings(R.string.dev_update_remote_config, R.string.dev_force_update_remote_config_now)
        object ForceOAuthAccessTokenExpireNow : Settings(R.string.dev_force_access_token_expire)
        object ForceHasNewUpcomingEvents : Settings(R.string.dev_force_has_new_upcoming_events, R.string.dev_force_has_new_upcoming_events_summary)
        object ClearLastUpcomingEvents : Settings(R.string.dev_clear_last_upcoming_events_check_time, R.string.dev_clear_last_upcoming_events_check_time_summary)
    }
}
