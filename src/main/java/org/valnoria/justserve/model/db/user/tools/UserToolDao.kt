/*
 * Declares Room queries that clear, insert and read the user's selected tools.
 */
package org.valnoria.justserve.model.db.user.tools

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserToolDao {
    @Query("DELETE FROM UserTool")
    suspend fun deleteUserTools()

    /**
     * Emits only selected ids that have a Tool row with this bcp47, and re-emits when the tables
     * change.
     */
    @Query("SELECT toolId FROM UserTool JOIN Tool USING (toolId) WHERE bcp47=:bcp47")
    fun findUserToolIdsByLanguageFlow(bcp47: String): Flow<List<String>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTools(tools: List<UserTool>)
}
