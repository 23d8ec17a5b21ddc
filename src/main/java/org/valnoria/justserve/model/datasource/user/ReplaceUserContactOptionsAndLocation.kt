/*
 * Replaces contact options and user location in one Room transaction, clearing each table before
 * inserting, and reports the outcome: true once the transaction commits, false if any step throws.
 */
package org.valnoria.justserve.model.datasource.user

import androidx.room.withTransaction
import org.valnoria.justserve.model.db.user.location.UserLocation
import org.valnoria.justserve.model.db.user.notifications.UserContactOptions
import timber.log.Timber

private suspend fun UserLocalDataSource.replaceUserContactOptionsAndLocationSafely(
    options: UserContactOptions,
    location: UserLocation
): Boolean {
    return try {
        mainDatabase.withTransaction {
            contactOptionsDao.clearContactOptions()
            contactOptionsDao.insertContactOptions(options)
            userLocationDao.deleteUserLocation()
            userLocationDao.insertLocation(location)
        }
        true
    } catch (e: Exception) {
        Timber.e(e, "Transaction failed to save contact options")
        // Callers must check this; the exception is only logged.
        false
    }
}
