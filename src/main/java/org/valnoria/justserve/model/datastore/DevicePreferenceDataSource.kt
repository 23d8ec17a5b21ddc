/*
 * Keeps per-device display settings, a theme name and a BCP 47 language tag, in a Preferences
 * DataStore named "device", which first migrates older shared-preference values. The two flows
 * read the stored strings, substitute defaults when a key is absent, and emit only when the result
 * changes. The suspend setters each write one key on the IO dispatcher, and clearAll removes every
 * key.
 */
package org.valnoria.justserve.model.datastore

import android.app.Application
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.valnoria.justserve.model.datastore.migration.SharedPreferenceMigration
import org.valnoria.justserve.model.prefs.DisplayThemeType

@Singleton
class DevicePreferenceDataSource @Inject constructor(
    private val application: Application,
) {
    private val version = 1

    /**
     * The migration runs before the first read or edit of this store completes.
     */
    private val Application.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "device",
        produceMigrations = { context ->
            listOf(SharedPreferenceMigration.getDeviceKeysMigration(context))
        }
    )

    object Keys {
        val THEME = stringPreferencesKey(name = "theme")
        val BCP47_LANGUAGE = stringPreferencesKey(name = "bcp47Language")
    }

    /**
     * This is recomputed on each read: API levels above 28 get SYSTEM_DEFAULT, while 28 and below
     * get LIGHT.
     */
    private val themeDefault: DisplayThemeType
        get() = if (Build.VERSION.SDK_INT > 28) {
            DisplayThemeType.SYSTEM_DEFAULT
        } else {
            DisplayThemeType.LIGHT
        }

    /**
     * A stored name that matches no enum constant makes valueOf throw, and the flow then emits
     * themeDefault.
     */
    val themeFlow: Flow<DisplayThemeType> = application.dataStore.data
        .map { preferences ->
            // Unknown stored values fall back to the default theme
            (preferences[Keys.THEME])?.let { themeString ->
                try {
                    DisplayThemeType.valueOf(themeString)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: themeDefault
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * Unlike themeFlow, this has no flowOn, so the mapping runs on the collector's dispatcher, and
     * it emits "en-US" until a tag is stored.
     */
    val bcp47LanguageFlow: Flow<String> = application.dataStore.data
        .map { preferences ->
            preferences[Keys.BCP47_LANGUAGE] ?: DEFAULT_LANGUAGE_BCP47
        }
        .distinctUntilChanged()

    /**
     * Stores the enum's name so themeFlow can restore it with valueOf; renaming a constant makes
     * older stored values fall back to the default.
     */
    suspend fun setTheme(theme: DisplayThemeType) = withContext(Dispatchers.IO) {
        application.dataStore.edit { preferences ->
            preferences[Keys.THEME] = theme.name
        }
    }

    suspend fun setBcp47Language(bcp47Language: String) = withContext(Dispatchers.IO) {
        application.dataStore.edit { preferences ->
            preferences[Keys.BCP47_LANGUAGE] = bcp47Language
        }
    }

    /**
     * Runs on the caller's dispatcher, and afterwards both flows emit their defaults.
     */
    suspend fun clearAll() {
        application.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    companion object {
        const val DEFAULT_LANGUAGE_BCP47 = "en-US"
    }

}
