/*
 * Turns the stored display theme into an AppCompat default night mode and reports whether an
 * activity is currently rendering in night mode. The suspend overload reads the setting from the
 * repository before delegating.
 */
package org.valnoria.justserve.ui

import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.justserve.model.prefs.DisplayThemeType
import org.valnoria.justserve.model.repository.SettingsRepository

@Singleton
class ThemeManager @Inject constructor(
    private val settingsRepository: SettingsRepository
) {

    suspend fun applyTheme() {
        applyTheme(settingsRepository.theme())
    }

    /**
     * The mode is process-wide and applies to every AppCompat activity, not just one screen.
     */
    fun applyTheme(theme: DisplayThemeType) {
        when (theme) {
            DisplayThemeType.SYSTEM_DEFAULT -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
            DisplayThemeType.LIGHT -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            DisplayThemeType.DARK -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    companion object {
        fun currentThemeType(activity: AppCompatActivity): DisplayThemeType {
            // The mask isolates the night bits from the other uiMode fields. The result is only
            // DARK or LIGHT, never SYSTEM_DEFAULT.
            return if (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                DisplayThemeType.DARK
            } else {
                DisplayThemeType.LIGHT
            }
        }
    }
}
