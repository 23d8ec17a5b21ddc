/*
 * Moves account values from a legacy SharedPreferences file into the account Preferences
 * DataStore. getAccountKeysMigration builds a DataMigration through the shared
 * PreferenceMigrations helper, passing it the key set and a lambda that calls
 * migrateSharedPreferenceAccountKeys. That function copies the current DataStore preferences and
 * writes each legacy entry whose key is in the set and whose value has the expected type under the
 * matching AccountPreferenceDataSource key. It then returns the result as read-only Preferences;
 * other keys and types are logged and left out.
 */
package org.valnoria.justserve.model.datastore.migration

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import org.valnoria.justserve.model.datastore.AccountPreferenceDataSource
import org.valnoria.mobile.datastore.PreferenceMigrations
import timber.log.Timber

object AccountSharedPreferenceMigration {
    /**
     * These strings are both the filter set and the when-branch labels, so each must equal the
     * name stored in the old file or that value is never found.
     */
    private const val PREF_SHOULD_PROMPT_USER_FOR_ZIP = "shouldPromptUserForZip"

    private const val PREF_ACCOUNT_VERIFIED = "accountVerified"
    private const val PREF_ACCOUNT_ID = "customId4"
    private const val PREF_OAUTH_ACCESS_TOKEN = "customId5"
    private const val PREF_OAUTH_REFRESH_TOKEN = "customId6"
    private const val PREF_OAUTH_ACCESS_TOKEN_EXPIRE = "atExpiration"

    /**
     * Legacy shared preference keys that are migrated into the account DataStore.
     */
    private val accountSharedPrefsDevKeySet = setOf(
        PREF_SHOULD_PROMPT_USER_FOR_ZIP,
        PREF_ACCOUNT_VERIFIED,
        PREF_ACCOUNT_ID,
        PREF_OAUTH_ACCESS_TOKEN,
        PREF_OAUTH_REFRESH_TOKEN,
        PREF_OAUTH_ACCESS_TOKEN_EXPIRE,
    )

    /**
     * The helper receives the context, the number 1, the key set and a file name built from the
     * package name plus ".User"; the trailing lambda does the actual copying.
     */
    fun getAccountKeysMigration(context: Context): DataMigration<Preferences> = PreferenceMigrations.sharedPreferenceMigration(
        context,
        1,
        accountSharedPrefsDevKeySet,
        "${context.packageName}.User",
    ) { sharedPrefs, currentData ->
        migrateSharedPreferenceAccountKeys(sharedPrefs, currentData)
    }

    private fun migrateSharedPreferenceAccountKeys(
        sharedPrefs: SharedPreferencesView,
        currentData: Preferences,
    ): Preferences {
        Timber.d("Migrating LEGACY shared preferences account keys...")
        // Starting from currentData keeps entries already in the DataStore, while a migrated value
        // replaces any existing value under the same key.
        return currentData.toMutablePreferences().also { prefs ->
            val entriesToWrite =
                sharedPrefs.getAll()
                    .filterKeys { key ->
                        accountSharedPrefsDevKeySet.contains(key)
                    }

            // The branches check the runtime type first and then the key, so a known key stored
            // with another type falls into that type's else branch and is not written. For
            // example, accountVerified saved as the String "true" is only logged.
            entriesToWrite.forEach { entry ->
                when (val value = entry.value) {
                    is String -> {
                        when (entry.key) {
                            PREF_ACCOUNT_ID -> {
                                prefs[AccountPreferenceDataSource.Keys.ACCOUNT_ID] = value
                            }
                            PREF_OAUTH_ACCESS_TOKEN -> {
                                // The string is copied unchanged; nothing in this function
                                // encrypts it before it is stored under the ENCRYPTED key.
                                prefs[AccountPreferenceDataSource.Keys.ENCRYPTED_OAUTH_ACCESS_TOKEN] = value
                            }
                            PREF_OAUTH_REFRESH_TOKEN -> {
                                prefs[AccountPreferenceDataSource.Keys.ENCRYPTED_OAUTH_REFRESH_TOKEN] = value
                            }
                            else -> {
                                Timber.e("Unknown String key \"${entry.key}\" (value = $value)")
                            }
                        }
                    }
                    is Boolean -> {
                        when (entry.key) {
                            PREF_SHOULD_PROMPT_USER_FOR_ZIP -> {
                                prefs[AccountPreferenceDataSource.Keys.SHOULD_PROMPT_USER_FOR_ZIP] = value
                            }
                            PREF_ACCOUNT_VERIFIED -> {
                                prefs[AccountPreferenceDataSource.Keys.ACCOUNT_VERIFIED] = value
                            }
                            else -> {
                                Timber.e("Unknown Boolean key \"${entry.key}\" (value = $value)")
                            }
                        }
                    }
                    is Long -> {
                        when (entry.key) {
                            PREF_OAUTH_ACCESS_TOKEN_EXPIRE -> {
                                // Only a Long matches here; an expiry stored as an Int would reach
                                // the final else and be dropped.
                                prefs[AccountPreferenceDataSource.Keys.OAUTH_ACCESS_TOKEN_EXPIRE] = value
                            }
                            else -> {
                                Timber.e("Unknown Long key \"${entry.key}\" (value = $value)")
                            }
                        }
                    }
                    else -> {
                        // Null values from getAll also end up here, since null matches none of the
                        // is-checks.
                        Timber.e("Unexpected key/value pair: [${entry.key}] = $value")
                    }
                }
            }
        }.toPreferences().also {
            // This runs on the frozen Preferences just before it is returned, after every entry
            // has been handled.
            Timber.d("Finished migrating LEGACY shared preferences account keys.")
        }
    }
}
