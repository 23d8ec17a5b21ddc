/*
 * Detects and clears data left by an install that has no stored version code.
 * shouldRunUpgrade20500 returns true if the default shared preferences hold any entry or a
 * "userdata" database file exists. migrateInitialTo20500 then clears those preferences and deletes
 * the database files.
 */
package org.valnoria.justserve.util.upgrade

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import java.io.File
import org.dalrevio.android.room.util.DatabaseUtil
import timber.log.Timber

@Suppress("DEPRECATION")
@Deprecated("Remove with AppUpgrade")
class AppUpgrade20500(private val context: Context) {

    fun shouldRunUpgrade20500(): Boolean {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val prefs = defaultSharedPreferences.all
        val sharedPreferencesExists = prefs.isNotEmpty()

        // userdata db exists?
        val oldUserdataDatabase: File? = context.getDatabasePath("userdata")
        // The null-safe check treats a null path the same as a file that does not exist.
        val oldDbExists = oldUserdataDatabase?.exists() ?: false

        return sharedPreferencesExists || oldDbExists
    }

    fun migrateInitialTo20500() {
        Timber.i("Begin Migrate Initial to 20100")
        migrateInitialTo20500Prefs()
        migrateInitialTo20500Database()
        Timber.i("Begin Migrate Initial to 20100")
    }

    private fun migrateInitialTo20500Prefs() {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // With commit = false the change is applied asynchronously, so the clear may not be on
        // disk when this returns.
        defaultSharedPreferences.edit(commit = false) { clear() }
    }

    private fun migrateInitialTo20500Database() {
        val oldUserData = context.getDatabasePath("userdata")
        DatabaseUtil.deleteDatabaseFiles(File(oldUserData.parentFile, "userdata"))
    }

}
