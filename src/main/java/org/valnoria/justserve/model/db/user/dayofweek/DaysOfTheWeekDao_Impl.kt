package org.valnoria.justserve.model.db.user.dayofweek

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DaysOfTheWeekDao {

    /**
     * Selecting an already selected day replaces its row, refreshing the modified columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(day: DaysOfTheWeek)

    /**
     * Clears the whole selection.
     */
    @Query("DELETE FROM selectedDays")
    fun deleteAllDays()

    // Emits the ids of the selected days whenever the table changes
    @Query("SELECT dayId FROM selectedDays")
    fun findSelectedDayOfTheWeek(): Flow<List<String>>

}
