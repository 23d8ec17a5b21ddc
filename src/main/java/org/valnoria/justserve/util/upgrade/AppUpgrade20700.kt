/*
 * Removes unused keys from two preference stores: the private store named after the package with
 * ".User" appended, and the default shared preferences. migrateTo20700 edits the account store
 * first and the device store second. Both edits apply asynchronously.
 */
package org.valnoria.justserve.util.upgrade

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import timber.log.Timber

@Suppress("DEPRECATION")
@Deprecated("Remove with AppUpgrade")
class AppUpgrade20700(context: Context) {
    /**
     * Both stores are opened once, when the object is constructed.
     */
    private val accountPrefs: SharedPreferences = context.getSharedPreferences("${context.packageName}.User", Context.MODE_PRIVATE)
    private val devicePrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun migrateTo20700() {
        Timber.d("Begin Migrate 20500 to 20700")
        migrate20500To20700AccountPrefs()
        migrate20500To20700DevicePrefs()

        Timber.d("Finished Migrate 20500 to 20700")
    }

    private fun migrate20500To20700DevicePrefs() {
        devicePrefs.edit(commit = false) {
            Timber.d("Remove useCurrentLocation pref")
            remove("useCurrentLocation")
        }

    }

    private fun migrate20500To20700AccountPrefs() {
        // Removing a key that is absent does nothing, so running this step again is harmless.
        accountPrefs.edit(commit = false) {
            Timber.d("Remove cached activation prefs")
            remove("customId1")
            remove("customId2")
            remove("customId3")
        }
    }
}
