/*
 * Room DAO for time-of-day options, which are stored per language tag.
 */
package org.valnoria.justserve.model.db.timeofday

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TimesOfDayOptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg tag: TimesOfDayOption)

    /**
     * Only the first two characters of the argument are compared, so "es-MX" deletes rows stored
     * under "es" but not rows stored under "es-MX".
     */
    @Query("DELETE FROM timesOfDayOption WHERE bcp47=substr(:bcp47,1,2)")
    fun deleteAllByLanguage(bcp47: String)

}
