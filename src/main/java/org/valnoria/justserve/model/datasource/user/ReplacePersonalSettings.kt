/*
 * Replaces the stored personal settings by deleting, then inserting, inside one Room transaction,
 * so a failed insert also undoes the delete.
 */
package org.valnoria.justserve.model.datasource.user

import androidx.room.withTransaction
import org.valnoria.justserve.model.db.user.personalsettings.UserPersonalSettings
import timber.log.Timber

private suspend fun UserLocalDataSource.replacePersonalSettingsSafely(settings: UserPersonalSettings) {
    try {
        mainDatabase.withTransaction {
            userPersonalSettingsDao.deletePersonalSettings()
            userPersonalSettingsDao.insertPersonalSettings(settings)
        }
    } catch (e: Exception) {
        // Failures are logged, not rethrown, so callers see no error.
        Timber.e(e, "Transaction failed to save user")
    }
}
