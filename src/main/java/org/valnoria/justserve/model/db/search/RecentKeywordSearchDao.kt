/*
 * Stores, suggests and trims recent keyword searches separately for each category.
 */
package org.valnoria.justserve.model.db.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnoria.justserve.model.data.search.KeywordCategory

@Dao
interface RecentKeywordSearchDao {
    /**
     * Both-sided wildcards give substring matching, so an empty keyword matches every row in the
     * category. At most three keywords come back, newest updatedDate first.
     */
    @Query("SELECT DISTINCT keyword FROM RecentKeywordSearch WHERE keyword LIKE '%' || :keyword || '%' AND category = :category ORDER BY updatedDate DESC LIMIT 3")
    suspend fun getRecentKeywordSearches(keyword: String, category: KeywordCategory): List<String>

    /**
     * Searching the same keyword and category again replaces that row, which takes the date
     * columns of the passed object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentKeywordSearch(recentKeywordSearch: RecentKeywordSearch)

    /**
     * Keeps only the 20 rows with the latest updatedDate in this category. Rows in other
     * categories are untouched.
     */
    @Query("DELETE FROM RecentKeywordSearch WHERE category = :category AND rowid NOT IN (SELECT rowid FROM RecentKeywordSearch WHERE category = :category ORDER BY updatedDate DESC LIMIT 20)")
    suspend fun removeNonRecentKeywordSearches(category: KeywordCategory)
}
