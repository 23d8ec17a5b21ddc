/*
 * Runs one-time cleanup on startup by comparing the stored last-installed version code with the
 * current build's code. upgradeApp blocks the calling thread while it runs on the IO dispatcher.
 * It reads the stored code once, runs each older cleanup step that applies, then stores the
 * current build's code so later launches skip them.
 */
package org.valnoria.justserve.util.upgrade

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.justserve.BuildConfig
import org.valnoria.justserve.model.datastore.InternalPreferencesDataSource
import timber.log.Timber

@Singleton
@Deprecated("The upgrade logic should now be moved to the datastore migration paths. Remove AppUpgrade20### also.")
class AppUpgrade @Inject constructor(
    @ApplicationContext private val context: Context,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
) {
    fun upgradeApp() {
        runBlocking(Dispatchers.IO) {
            val lastInstalledVersionCode = internalPreferencesDataSource.lastInstalledVersionCodeFlow.first()
            val upgrade20500 = AppUpgrade20500(context)

            // A zero code with leftover preferences or an old database counts as an older install:
            // the 20500 cleanup runs, and because 0 < 20700 the 20700 step runs too.
            if (lastInstalledVersionCode == 0 && upgrade20500.shouldRunUpgrade20500()) {
                upgrade20500.migrateInitialTo20500()
            } else if (lastInstalledVersionCode == 0) {
                Timber.i("New install - skipping upgrade")
                internalPreferencesDataSource.setLastInstalledVersionCode(BuildConfig.VERSION_CODE)
                return@runBlocking
            }

            if (lastInstalledVersionCode < 20700) {
                val upgrade20700 = AppUpgrade20700(context)
                upgrade20700.migrateTo20700()
            }

            internalPreferencesDataSource.setLastInstalledVersionCode(BuildConfig.VERSION_CODE)
        }
    }

}
