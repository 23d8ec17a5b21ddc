/*
 * Exposes theme, language, privacy-notice and scheduler-version preferences from two datastore
 * sources. Each value comes either as a live Flow or as a suspend snapshot taken with first().
 * Writes go straight through to the matching source.
 */
package org.valnoria.justserve.model.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource
import org.valnoria.justserve.model.prefs.DisplayThemeType

@Singleton
class SettingsRepository @Inject constructor(
    private val devicePreferenceDataSource: DevicePreferenceDataSource,
    val internalPreferencesDataSource: InternalPreferencesDataSource,
) {

    /**
     * The getter reads the source's flow again on each access.
     */
    val themeFlow: Flow<DisplayThemeType> get() = devicePreferenceDataSource.themeFlow
    /**
     * Suspends until the flow emits once, then returns that value without staying subscribed.
     */
    suspend fun theme() = themeFlow.first()
    suspend fun setTheme(theme: DisplayThemeType) { devicePreferenceDataSource.setTheme(theme) }

    suspend fun bcp47Language() = devicePreferenceDataSource.bcp47LanguageFlow.first()

    val volunteerPrivacyNoticeFlow: Flow<String> get() = internalPreferencesDataSource.volunteerPrivacyNoticeFlow
    suspend fun volunteerPrivacyNotice() = volunteerPrivacyNoticeFlow.first()

    /**
     * Returns the currently stored version once. setWorkSchedulerVersion replaces it with the
     * given value.
     */
    suspend fun workSchedulerVersion() = internalPreferencesDataSource.workSchedulerVersionFlow.first()
    suspend fun setWorkSchedulerVersion(version: Int) { internalPreferencesDataSource.setWorkSchedulerVersion(version) }
}
