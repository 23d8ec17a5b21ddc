package org.valnoria.mobile.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import org.valnoria.mobile.prefs.PrefsManager

/**
 * Migrations of legacy SharedPreferences into a Preferences DataStore.
 */
object PreferenceMigrations {

    /**
     * The version of the last migration that ran, kept in the DataStore it wrote to.
     */
    private val MIGRATION_VERSION = intPreferencesKey("sharedPreferenceMigrationVersion")

    /**
     * Moves [keysToMigrate] out of the SharedPreferences file [sharedPreferencesName] (the app's
     * default one unless given) through [migrate], which builds the new DataStore contents from the
     * legacy values and the current data.
     *
     * The migration runs while the DataStore holds a version below [version] and the file still
     * has one of the keys; it then records [version], and DataStore removes the migrated keys from
     * the file.
     */
    fun sharedPreferenceMigration(
        context: Context,
        version: Int,
        keysToMigrate: Set<String>,
        sharedPreferencesName: String = PrefsManager.defaultSharedPreferencesName(context),
        migrate: suspend (SharedPreferencesView, Preferences) -> Preferences,
    ): DataMigration<Preferences> = SharedPreferencesMigration(
        context = context,
        sharedPreferencesName = sharedPreferencesName,
        keysToMigrate = keysToMigrate,
        shouldRunMigration = { currentData -> (currentData[MIGRATION_VERSION] ?: 0) < version },
        migrate = { sharedPrefs, currentData ->
            migrate(sharedPrefs, currentData).toMutablePreferences().also { preferences ->
                preferences[MIGRATION_VERSION] = version
            }.toPreferences()
        },
    )
}
