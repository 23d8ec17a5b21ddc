/*
 * Moves settings from a legacy SharedPreferences file into DataStore Preferences, split into
 * device, internal and dev groups. Each group has a set of legacy key names. A public getter
 * passes that set, the number 1 and a transform lambda to
 * PreferenceMigrations.sharedPreferenceMigration, and returns the resulting DataMigration for a
 * DataStore to run. Each transform reads the legacy values, keeps those whose key is in its
 * group's set, and copies each one into a typed DataStore key chosen first by the value's runtime
 * type and then by its key name. Values with an unexpected type or key are logged with Timber and
 * skipped rather than thrown.
 */
package org.valnoria.justserve.model.datastore.migration

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import org.valnoria.justserve.model.datastore.DevPreferencesDataSource
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource
import org.valnoria.mobile.datastore.PreferenceMigrations
import timber.log.Timber

/**
 * Stateless holder, so the getters and transforms can be called from anywhere without setup; all
 * the key sets are fixed when the object is first loaded.
 */
object SharedPreferenceMigration {
    // DEVICE
    private const val PREF_SETTINGS_DISPLAY_THEME = "displayThemeType"
    private const val PREF_BCP47_LANGUAGE = "bcp47Language"

    // INTERNAL
    private const val PREF_INITIAL_REMOTE_CONFIG_COMPLETE = "initialRemoteConfigComplete"
    private const val PREF_VOLUNTEER_PRIVACY_NOTICE = "volunteerPrivacyNotice"
    private const val PREF_LAST_INSTALLED_VERSION_CODE = "lastInstalledVersionCode"
    private const val PREF_WORK_SCHEDULER_VERSION = "workSchedulerVersion"

    // DEV
    private const val PREF_DEVELOPER_MODE = "developerMode"
    private const val PREF_DEV_NETWORK_ENVIRONMENT = "devNetworkEnvironment"
    private const val PREF_DEV_WORK_MANAGER_MIN_INTERVAL = "devForceWorkManagerMinInterval"

    /**
     * The same set is handed to the migration factory and reused by
     * migrateSharedPreferenceDeviceKeys to filter getAll(), so a key needs both an entry here and
     * a when branch to be copied.
     */
    private val legacySharedPrefsDeviceKeySet = setOf(
        // DEVICE
        PREF_SETTINGS_DISPLAY_THEME,
        PREF_BCP47_LANGUAGE,
    )

    /**
     * Internal group keys; their values are expected as one Boolean, one String and two Int
     * values, matching the branches in migrateSharedPreferenceInternalKeys.
     */
    private val legacySharedPrefsInternalKeySet = setOf(
        // INTERNAL
        PREF_INITIAL_REMOTE_CONFIG_COMPLETE,
        PREF_VOLUNTEER_PRIVACY_NOTICE,
        PREF_LAST_INSTALLED_VERSION_CODE,
        PREF_WORK_SCHEDULER_VERSION,
    )

    /**
     * Dev group keys; two are expected as Boolean and one as String.
     */
    private val legacySharedPrefsDevKeySet = setOf(
        // DEV
        PREF_DEVELOPER_MODE,
        PREF_DEV_NETWORK_ENVIRONMENT,
        PREF_DEV_WORK_MANAGER_MIN_INTERVAL,
    )

    /**
     * Each call builds a new DataMigration; the lambda only forwards to the testable transform
     * below.
     */
    fun getDeviceKeysMigration(context: Context): DataMigration<Preferences> =
        PreferenceMigrations.sharedPreferenceMigration(context, 1, legacySharedPrefsDeviceKeySet) { sharedPrefs, currentData ->
            migrateSharedPreferenceDeviceKeys(sharedPrefs, currentData)
        }

    fun getInternalKeysMigration(context: Context): DataMigration<Preferences> =
        PreferenceMigrations.sharedPreferenceMigration(context, 1, legacySharedPrefsInternalKeySet) { sharedPrefs, currentData ->
            migrateSharedPreferenceInternalKeys(sharedPrefs, currentData)
        }

    fun getDevKeysMigration(context: Context): DataMigration<Preferences> =
        PreferenceMigrations.sharedPreferenceMigration(context, 1, legacySharedPrefsDevKeySet) { sharedPrefs, currentData ->
            migrateSharedPreferenceDevKeys(sharedPrefs, currentData)
        }

    /**
     * Marked internal and VisibleForTesting so tests can call the transform directly with a
     * SharedPreferencesView and Preferences, without a DataStore.
     */
    @VisibleForTesting
    internal fun migrateSharedPreferenceDeviceKeys(sharedPrefs: SharedPreferencesView, currentData: Preferences): Preferences {
        Timber.d("Migrating LEGACY shared preferences device keys...")

        // Starting from a mutable copy of currentData keeps entries already in the store; a legacy
        // value then overwrites any existing value under the same DataStore key.
        val preferences = currentData.toMutablePreferences()

        // getAll() can return keys from every group, so this filter confines the loop to this
        // group and keeps other groups' values out of the error logs.
        val legacySharedPrefsDeviceMap = sharedPrefs.getAll()
            .filterKeys { legacySharedPrefsDeviceKeySet.contains(it) }

        // Dispatch is on the value's runtime type first: a String under "bcp47Language" lands in
        // BCP47_LANGUAGE, while any non-String value under it reaches the final else, is logged
        // and is dropped.
        legacySharedPrefsDeviceMap.forEach { (key, value) ->
            when (value) {
                is String -> {
                    when (key) {
                        PREF_SETTINGS_DISPLAY_THEME -> {
                            preferences[DevicePreferenceDataSource.Keys.THEME] = value
                        }

                        PREF_BCP47_LANGUAGE -> {
                            preferences[DevicePreferenceDataSource.Keys.BCP47_LANGUAGE] = value
                        }

                        else -> {
                            Timber.e("Unknown String key \"$key\" (value = $value)")
                        }
                    }
                }

                else -> Timber.e("Unexpected key/value pair: [$key] = $value")
            }
        }

        Timber.d("Finished migrating LEGACY shared preferences device keys.")

        // The immutable snapshot returned here is what the DataStore takes as its new data.
        return preferences.toPreferences()
    }

    @VisibleForTesting
    internal fun migrateSharedPreferenceInternalKeys(sharedPrefs: SharedPreferencesView, currentData: Preferences): Preferences {
        Timber.d("Migrating LEGACY shared preferences internal keys...")

        val preferences = currentData.toMutablePreferences()

        val legacySharedPrefsInternalMap = sharedPrefs.getAll()
            .filterKeys { legacySharedPrefsInternalKeySet.contains(it) }

        legacySharedPrefsInternalMap.forEach { (key, value) ->
            when (value) {
                is Boolean -> {
                    when (key) {
                        PREF_INITIAL_REMOTE_CONFIG_COMPLETE -> {
                            preferences[InternalPreferencesDataSource.Keys.INITIAL_REMOTE_CONFIG_COMPLETE] = value
                        }

                        else -> {
                            Timber.e("Unknown Boolean key \"$key\" (value = $value)")
                        }
                    }
                }

                is String -> {
                    when (key) {
                        PREF_VOLUNTEER_PRIVACY_NOTICE -> {
                            preferences[InternalPreferencesDataSource.Keys.VOLUNTEER_PRIVACY_NOTICE] = value
                        }

                        else -> {
                            Timber.e("Unknown String key \"$key\" (value = $value)")
                        }
                    }
                }

                is Int -> {
                    // Only Kotlin Int values match here; a Long saved under
                    // "lastInstalledVersionCode", for example 42L, is not an Int and ends in the
                    // final else, unmigrated.
                    when (key) {
                        PREF_LAST_INSTALLED_VERSION_CODE -> {
                            preferences[InternalPreferencesDataSource.Keys.LAST_INSTALLED_VERSION_CODE] = value
                        }

                        PREF_WORK_SCHEDULER_VERSION -> {
                            preferences[InternalPreferencesDataSource.Keys.WORK_SCHEDULER_VERSION] = value
                        }

                        else -> {
                            Timber.e("Unknown Int key \"$key\" (value = $value)")
                        }
                    }
                }

                else -> Timber.e("Unexpected key/value pair: [$key] = $value")
            }
        }

        Timber.d("Finished migrating LEGACY shared preferences internal keys.")

        return preferences.toPreferences()
    }

    @VisibleForTesting
    internal fun migrateSharedPreferenceDevKeys(sharedPrefs: SharedPreferencesView, currentData: Preferences): Preferences {
        Timber.d("Migrating LEGACY shared preferences dev keys...")

        val preferences = currentData.toMutablePreferences()

        val legacySharedPrefsDevMap = sharedPrefs.getAll()
            .filterKeys { legacySharedPrefsDevKeySet.contains(it) }

        legacySharedPrefsDevMap.forEach { (key, value) ->
            when (value) {
                is Boolean -> {
                    // Two dev flags share the Boolean branch; the network environment must be a
                    // String or it is logged and skipped.
                    when (key) {
                        PREF_DEVELOPER_MODE -> {
                            preferences[DevPreferencesDataSource.Keys.DEVELOPER_MODE] = value
                        }

                        PREF_DEV_WORK_MANAGER_MIN_INTERVAL -> {
                            preferences[DevPreferencesDataSource.Keys.FORCE_WORK_MANAGER_MIN_INTERVAL] = value
                        }

                        else -> {
                            Timber.e("Unknown Boolean key \"$key\" (value = $value)")
                        }
                    }
                }

                is String -> {
                    when (key) {
                        PREF_DEV_NETWORK_ENVIRONMENT -> {
                            preferences[DevPreferencesDataSource.Keys.NETWORK_ENVIRONMENT] = value
                        }

                        else -> {
                            Timber.e("Unknown String key \"$key\" (value = $value)")
                        }
                    }
                }

                else -> Timber.e("Unexpected key/value pair: [$key] = $value")
            }
        }

        Timber.d("Finished migrating LEGACY shared preferences dev keys.")

        // Like the other transforms, the result holds currentData plus every dev value that
        // matched a branch.
        return preferences.toPreferences()
    }
}
