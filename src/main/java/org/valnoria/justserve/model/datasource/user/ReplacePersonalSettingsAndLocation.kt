/*
 * Runs the settings and location replace helpers inside one mainDatabase transaction, so an
 * exception from either rolls back the work done in the block.
 */
package org.valnoria.justserve.model.datasource.user

import androidx.room.withTransaction
import org.valnoria.justserve.model.db.user.location.UserLocation
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettings
import timber.log.Timber

private suspend fun UserLocalDataSource.replacePersonalSettingsAndLocationSafely(
    settings: UserPersonalSettings,
    location: UserLocation
) {
    try {
        mainDatabase.withTransaction {
            replacePersonalSettings(settings)
            replaceUserLocation(location)
        }
    } catch (e: Exception) {
        // Failure is logged and swallowed.
        Timber.e(e, "Transaction failed to save user and location")
    }
}
