/*
 * Keeps app-internal settings in a Preferences DataStore named "internal", which is seeded by a
 * migration from shared preferences. Each setting has a key in Keys, a Flow that maps a missing
 * value to a default and drops repeats, and a suspend setter that edits the store. Every flow is
 * built from the same dataStore.data stream, so a setter's write reaches the flow for that key.
 * Date-times are stored as ISO offset strings, using the companion formatter for both writing and
 * reading.
 */
package org.valnoria.justserve.model.datastore

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.datastore.migration.SharedPreferenceMigration

@Singleton
class InternalPreferencesDataSource @Inject constructor(
    private val application: Application,
) {

    @Suppress("PrivatePropertyName", "unused")
    private val version = 1

    /**
     * produceMigrations receives the Context, and DataStore runs the migration before it serves
     * any data, so both the flows and the setters see migrated values.
     */
    private val Application.dataStore: DataStore<Preferences> by preferencesDataStore("internal",
        produceMigrations = { listOf(SharedPreferenceMigration.getInternalKeysMigration(it)) })

    @Suppress("SpellCheckingInspection")
    object Keys {
        // These strings are the names stored on disk, so renaming one leaves the value saved under
        // the old name unread.
        val INITIAL_REMOTE_CONFIG_COMPLETE = booleanPreferencesKey("initialRemoteConfigComplete")
        val VOLUNTEER_PRIVACY_NOTICE = stringPreferencesKey("volunteerPrivacyNotice")
        val LAST_INSTALLED_VERSION_CODE = intPreferencesKey("lastInstalledVersionCode")
        val WORK_SCHEDULER_VERSION = intPreferencesKey("workSchedulerVersion")
        val HAS_NEW_UPCOMING_PROJECTS = booleanPreferencesKey("hasNewUpcomingProjects")
        val LAST_UPCOMING_PROJECT_CHECK_TIME = stringPreferencesKey("lastUpcomingProjectCheckTime")
    }

    /**
     * A missing key reads as 0. distinctUntilChanged suppresses an emission when only some other
     * key in the same store changed.
     */
    val lastInstalledVersionCodeFlow: Flow<Int> =
        application.dataStore.data
            .map { preferences -> preferences[Keys.LAST_INSTALLED_VERSION_CODE] ?: 0 }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    val workSchedulerVersionFlow: Flow<Int> =
        application.dataStore.data
            .map { preferences -> preferences[Keys.WORK_SCHEDULER_VERSION] ?: 0 }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    val initialRemoteConfigCompleteFlow: Flow<Boolean> =
        application.dataStore.data
            .map { preferences -> preferences[Keys.INITIAL_REMOTE_CONFIG_COMPLETE] ?: false }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    val volunteerPrivacyNoticeFlow: Flow<String> =
        application.dataStore.data
            .map { preferences ->
                preferences[Keys.VOLUNTEER_PRIVACY_NOTICE] ?: ""
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * Unlike the flows above, this one and the next have no flowOn, so their mapping runs in the
     * collector's context.
     */
    val hasNewUpcomingProjectsFlow: Flow<Boolean> =
        application.dataStore.data
            .map { preferences -> preferences[Keys.HAS_NEW_UPCOMING_PROJECTS] ?: false }
            .distinctUntilChanged()

    /**
     * A missing key yields OffsetDateTime.MIN, which sorts before any real time. A stored string
     * the formatter cannot parse makes parse throw, and that exception ends the flow.
     */
    val lastUpcomingProjectCheckTimeFlow: Flow<OffsetDateTime> =
        application.dataStore.data
            .map { preferences ->
                preferences[Keys.LAST_UPCOMING_PROJECT_CHECK_TIME]?.let {
                    OffsetDateTime.parse(it, dateTimeFormatter)
                }
                    ?: OffsetDateTime.MIN
            }
            .distinctUntilChanged()

    /**
     * edit applies the change as one atomic transaction and returns the Preferences snapshot taken
     * after the write. The setters below follow the same pattern.
     */
    suspend fun setLastInstalledVersionCode(version: Int): Preferences {
        return withContext(Dispatchers.IO) {
            application.dataStore.edit { preferences ->
                preferences[Keys.LAST_INSTALLED_VERSION_CODE] = version
            }
        }
    }

    suspend fun setWorkSchedulerVersion(version: Int): Preferences {
        return withContext(Dispatchers.IO) {
            application.dataStore.edit { preferences ->
                preferences[Keys.WORK_SCHEDULER_VERSION] = version
            }
        }
    }

    suspend fun setInitialRemoteConfigComplete(value: Boolean): Preferences =
        withContext(Dispatchers.IO) {
            application.dataStore.edit { preferences ->
                preferences[Keys.INITIAL_REMOTE_CONFIG_COMPLETE] = value
            }
        }

    suspend fun setVolunteerPrivacyNotice(value: String): Preferences {
        return withContext(Dispatchers.IO) {
            application.dataStore.edit { preferences ->
                preferences[Keys.VOLUNTEER_PRIVACY_NOTICE] = value
            }
        }
    }

    suspend fun setHasNewUpcomingProjects(value: Boolean): Preferences =
        withContext(Dispatchers.IO) {
            application.dataStore.edit { preferences ->
                preferences[Keys.HAS_NEW_UPCOMING_PROJECTS] = value
            }
        }

    /**
     * The value is formatted with the same formatter that lastUpcomingProjectCheckTimeFlow uses to
     * parse it, so a written time reads back with its offset intact.
     */
    suspend fun setLastUpcomingProjectCheckTime(value: OffsetDateTime): Preferences =
        withContext(Dispatchers.IO) {
            application.dataStore.edit { preferences ->
                preferences[Keys.LAST_UPCOMING_PROJECT_CHECK_TIME] =
                    value.format(dateTimeFormatter)
            }
        }

    companion object {
        /**
         * ISO_OFFSET_DATE_TIME is immutable and thread-safe, so one shared instance serves the
         * flows and setters on any dispatcher.
         */
        private val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

}
