/*
 * Room DAO that saves maintenance windows and can clear the whole table.
 */
package org.valnoria.justserve.model.db.maintenance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MaintenanceStatusDao {

    /**
     * A window whose start already exists replaces the stored row, so its duration is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(statuses: List<MaintenanceStatus>)

    @Query("DELETE FROM maintenanceStatus")
    fun deleteAllStatus()

}
