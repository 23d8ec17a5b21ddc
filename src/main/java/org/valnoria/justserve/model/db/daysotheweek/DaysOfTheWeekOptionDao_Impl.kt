/*
 * Room DAO for day-of-week options, which are stored per language tag.
 */
package org.valnoria.justserve.model.db.daysotheweek

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DaysOfTheWeekOptionDao {

    /**
     * A row with the same id and tag replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg tag: DaysOfTheWeekOption)

    /**
     * Only the first two characters of the argument are compared, so "en-US" deletes rows stored
     * under "en" but not rows stored under "en-US".
     */
    @Query("DELETE FROM daysOfTheWeekOption WHERE bcp47=substr(:bcp47,1,2)")
    fun deleteAllByLanguage(bcp47: String)
}
