/*
 * Room data access for the UserContactOptions table, keyed by userId. It reads the options once,
 * as a single radius, or as a Flow; writes whole rows; and wipes the table.
 */
package org.valnoria.justserve.model.db.user.notifications

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactOptionsDao {

    @Query("SELECT weeklyUpdatesRadius FROM UserContactOptions WHERE userId = :userId")
    suspend fun getWeeklyUpdatesRadius(userId: String): Int

    /**
     * Room fills ContactOptions from the embedded columns by name, and returns null when the user
     * has no row.
     */
    @Query("SELECT * FROM UserContactOptions WHERE userId = :userId")
    suspend fun getContactOptions(userId: String): ContactOptions?

    @Query("SELECT * FROM UserContactOptions WHERE userId = :userId")
    fun getContactOptionsFlow(userId: String): Flow<ContactOptions?>

    /**
     * REPLACE makes a second insert for the same userId overwrite that user's row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactOptions(userContactOptions: UserContactOptions)

    /**
     * Deletes the rows of every user, not just one.
     */
    @Query("DELETE FROM UserContactOptions")
    suspend fun clearContactOptions()
}
