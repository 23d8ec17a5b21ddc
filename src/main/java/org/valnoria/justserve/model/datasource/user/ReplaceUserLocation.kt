/*
 * Replaces the stored user location by deleting, then inserting, within one Room transaction, so a
 * failed insert leaves the previous location in place.
 */
package org.valnoria.justserve.model.datasource.user

import androidx.room.withTransaction
import org.valnoria.justserve.model.db.user.location.UserLocation
import timber.log.Timber

private suspend fun UserLocalDataSource.replaceUserLocationSafely(location: UserLocation) {
    try {
        mainDatabase.withTransaction {
            userLocationDao.deleteUserLocation()
            userLocationDao.insertLocation(location)
        }
    } catch (e: Exception) {
        Timber.e(e, "Transaction failed to save user location")
    }
}
