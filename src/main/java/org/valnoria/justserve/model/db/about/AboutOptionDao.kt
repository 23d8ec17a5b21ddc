/*
 * Reads, writes and deletes AboutOption rows by language tag through suspend Room queries.
 */
package org.valnoria.justserve.model.db.about

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AboutOptionDao {
    /**
     * REPLACE overwrites the existing row for the same bcp47 instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(aboutOption: AboutOption)

    /**
     * Returns null when no row has that tag.
     */
    @Query("SELECT * FROM AboutOption WHERE bcp47 = :bcp47")
    suspend fun findByLanguage(bcp47: String): AboutOption?

    @Query("DELETE FROM AboutOption WHERE bcp47 = :bcp47")
    suspend fun deleteByLanguage(bcp47: String)
}
