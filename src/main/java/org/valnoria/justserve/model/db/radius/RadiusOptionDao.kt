/*
 * Caches the allowed radius values. Reads return bare Ints because radius is the table's only
 * column.
 */
package org.valnoria.justserve.model.db.radius

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RadiusOptionDao {
    /**
     * Uses Room's default abort strategy, so inserting a radius already stored fails. Clear the
     * table with deleteAll first.
     */
    @Insert
    suspend fun insertAll(options: List<RadiusOption>)

    @Query("SELECT * FROM RadiusOption")
    suspend fun getRadiusOptions(): List<Int>

    @Query("DELETE FROM RadiusOption")
    suspend fun deleteAll()
}
