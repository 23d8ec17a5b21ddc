/*
 * Room DAO that caches tool options per language. It can bulk insert, observe a sorted list, clear
 * one language, and find that language's oldest fetch date.
 */
package org.valnoria.justserve.model.db.tool

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow

import org.valnoria.justserve.model.data.user.ProfileOption

@Dao
interface ToolOptionDao {
    /**
     * REPLACE overwrites any row already holding the same id and bcp47 pair.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun insertAll(tools: List<ToolOption>)

    @Query(
        """
            SELECT id, name
            FROM ToolOption
            WHERE ToolOption.bcp47 = :bcp47
            ORDER BY name
        """
    )
    /**
     * Maps only id and name onto ProfileOption, and the Flow emits again whenever the ToolOption
     * table changes.
     */
    fun findProfileOptionsByLanguageFlow(bcp47: String): Flow<List<ProfileOption>>

    @Query("DELETE FROM ToolOption WHERE bcp47 = :bcp47")
    suspend fun deleteAllByLanguage(bcp47: String)

    /**
     * Null when the language has no cached rows.
     */
    @Query("""SELECT dateFetched FROM ToolOption WHERE bcp47 = :bcp47 ORDER BY dateFetched LIMIT 1""")
    suspend fun findOldestCacheDate(bcp47: String): LocalDateTime?
}
