/*
 * Replaces the locally stored maintenance status with a new one. Existing rows are deleted and the
 * new row is inserted in one Room transaction.
 */
package org.valnoria.justserve.model.datasource.cdn

import androidx.room.withTransaction
import co.touchlab.kermit.Logger
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.db.maintenance.MaintenanceStatus

/**
 * Local data source. Handles storing data on the local device.
 */
class CdnLocalDataSource(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
) {
    // DAO
    private val maintenanceStatusDao = mainDatabaseWrapper.database.maintenanceStatusDao()

    suspend fun replaceMaintenanceStatus(maintenanceStatus: MaintenanceStatus) {
        try {
            // Running both steps in one transaction means a failed insert rolls back the delete,
            // so the table is not left empty.
            mainDatabaseWrapper.database.withTransaction {
                maintenanceStatusDao.deleteAll()
                maintenanceStatusDao.insert(maintenanceStatus)
            }
        } catch (e: Exception) {
            // Errors are only logged, so callers get no exception.
            Logger.e("Transaction failed to save maintenance status", e)
        }
    }
}
