/*
 * Keeps developer-only settings in a Preferences DataStore named "dev", running the
 * SharedPreferenceMigration dev-keys migration when the store is first opened. Each flow maps the
 * stored preferences to a typed value, falling back to a default when a key is absent, and emits
 * only when that value changes. The setters write a single key on the IO dispatcher. updateDevMode
 * asks MobileDevUtil for dev info and, in one step, sets the stored developer flag, the OkHttp
 * logging level and the file log size limit.
 */
package org.valnoria.justserve.model.datastore

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.dev.library.MobileDevUtil
import org.valnoria.justserve.BuildConfig
import org.valnoria.justserve.model.config.NetworkLane
import org.valnoria.justserve.model.data.settings.DevSettings
import org.valnoria.justserve.model.datastore.migration.SharedPreferenceMigration
import org.valnoria.mobile.log.FileLoggingTree
import timber.log.Timber

@Singleton
class DevPreferencesDataSource @Inject constructor(
    private val application: Application,
    private val httpLoggingInterceptor: HttpLoggingInterceptor,
    private val fileLoggingTree: FileLoggingTree,
) {

    companion object {
        /**
         * Applied whenever dev info is missing or its log level name matches no OkHttp level.
         */
        val DEFAULT_OKHTTP_LOGGING_LEVEL = HttpLoggingInterceptor.Level.BASIC
    }

    private val version = 1

    /**
     * DataStore allows only one active instance per file, and the singleton scope keeps this
     * delegate to a single instance.
     */
    private val Application.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "dev",
        produceMigrations = { context -> listOf(SharedPreferenceMigration.getDevKeysMigration(context)) }
    )

    /**
     * These string names are the on-disk keys, so renaming one orphans data that is already saved.
     */
    object Keys {
        val DEVELOPER_MODE = booleanPreferencesKey("developerMode")
        val FORCE_WORK_MANAGER_MIN_INTERVAL = booleanPreferencesKey("devForceWorkManagerMinInterval")
        val NETWORK_ENVIRONMENT = stringPreferencesKey("devNetworkEnvironment")
    }

    /**
     * An absent key reads as false, and distinctUntilChanged hides emissions caused by edits to
     * the other keys.
     */
    val developerModeFlow: Flow<Boolean> = application.dataStore.data
        .map { dataStore: Preferences ->
            dataStore[Keys.DEVELOPER_MODE] ?: false
        }
        .distinctUntilChanged()

    val forceWorkManagerMinIntervalFlow: Flow<Boolean> = application.dataStore.data
        .map { dataStore: Preferences ->
            dataStore[Keys.FORCE_WORK_MANAGER_MIN_INTERVAL] ?: false
        }
        .distinctUntilChanged()

    val networkEnvironmentFlow: Flow<NetworkLane> = application.dataStore.data
        .map { dataStore: Preferences ->
            dataStore[Keys.NETWORK_ENVIRONMENT]?.let {
                // A stored name that matches no NetworkLane constant becomes null here, so the
                // flow falls back to BuildConfig.DEFAULT_NETWORK_LANE instead of throwing.
                try {
                    NetworkLane.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: BuildConfig.DEFAULT_NETWORK_LANE
        }
        .distinctUntilChanged()

    /**
     * This repeats the per-key parsing and defaults of the flows above, so a change to one must be
     * made to both.
     */
    val devSettingsFlow: Flow<DevSettings> = application.dataStore.data
        .map { dataStore: Preferences ->
            DevSettings(
                isDeveloperMode = dataStore[Keys.DEVELOPER_MODE] ?: false,
                networkLane = dataStore[Keys.NETWORK_ENVIRONMENT]?.let {
                    try {
                        NetworkLane.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: BuildConfig.DEFAULT_NETWORK_LANE,
                workManagerInterval = dataStore[Keys.FORCE_WORK_MANAGER_MIN_INTERVAL] ?: false
            )
        }
        .distinctUntilChanged()

    /**
     * Returns the preferences snapshot that edit produces after the write has committed.
     */
    suspend fun setDevMode(devMode: Boolean): Preferences {
        return withContext(Dispatchers.IO) {
            application.dataStore.edit { dataStore: MutablePreferences ->
                dataStore[Keys.DEVELOPER_MODE] = devMode
            }
        }
    }

    suspend fun setForceWorkManagerMinInterval(force: Boolean): Preferences {
        return withContext(Dispatchers.IO) {
            application.dataStore.edit { dataStore: MutablePreferences ->
                dataStore[Keys.FORCE_WORK_MANAGER_MIN_INTERVAL] = force
            }
        }
    }

    /**
     * Stores the enum name, which the reading flows turn back into a value with valueOf.
     */
    suspend fun setNetworkEnvironment(networkEnvironment: NetworkLane): Preferences {
        return withContext(Dispatchers.IO) {
            application.dataStore.edit { dataStore: MutablePreferences ->
                dataStore[Keys.NETWORK_ENVIRONMENT] = networkEnvironment.name
            }
        }
    }

    /**
     * With no dev info, developer mode is turned off and logging drops to the defaults with a 100
     * KB file limit.
     */
    suspend fun updateDevMode() {
        withContext(Dispatchers.IO) {
            val devInfoDto = MobileDevUtil.requestDevInfo(application, "org.valnoria.justserve", false)
            if (devInfoDto == null) {
                setDevMode(false)
                httpLoggingInterceptor.level = DEFAULT_OKHTTP_LOGGING_LEVEL
                // 100 KB log file limit
                fileLoggingTree.setLimit(102400)
            } else {
                Timber.i("devMode: [${devInfoDto.devModeEnabled}]  expire: [${Instant.ofEpochMilli(devInfoDto.expireTs)}]")
                // For example, if devModeEnabled is true but the info has expired, false is
                // stored.
                setDevMode(devInfoDto.devModeEnabled && !devInfoDto.isExpired())

                // The two enums are matched by constant name, and a name with no OkHttp
                // counterpart gives null and then the default level.
                val httpLogLevel = try {
                    HttpLoggingInterceptor.Level.valueOf(devInfoDto.httpLogLevel.name)
                } catch (e: Exception) {
                    null
                }
                httpLoggingInterceptor.level = httpLogLevel ?: DEFAULT_OKHTTP_LOGGING_LEVEL
                // 5 MB log file limit
                fileLoggingTree.setLimit(5242880)
            }
        }
    }

}
