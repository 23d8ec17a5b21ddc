/*
 * Stores, suggests and trims recent location searches, which have no category split.
 */
package org.valnoria.justserve.model.db.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentLocationSearchDao {
    /**
     * Substring match, newest updatedDate first, at most three results.
     */
    @Query("SELECT DISTINCT location FROM RecentLocationSearch WHERE location LIKE '%' || :search || '%' ORDER BY updatedDate DESC LIMIT 3")
    suspend fun getRecentLocationSearches(search: String): List<String>

    /**
     * Re-saving a location overwrites its existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentLocationSearch(recentLocationSearch: RecentLocationSearch)

    /**
     * Pruning keeps the ten rows with the latest createdDate, while reads rank rows by
     * updatedDate.
     */
    @Query("DELETE FROM RecentLocationSearch WHERE rowid NOT IN (SELECT rowid FROM RecentLocationSearch ORDER BY `createdDate` DESC LIMIT 10)")
    suspend fun removeNonRecentLocationSearches()
}
