/*
 * Room entity recording one selected day per row; keying on the day id keeps each day to one row,
 * and the row also carries the embedded DateColumns fields.
 */
package org.valnoria.justserve.model.db.user.dayofweek

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.justserve.model.db.DateColumns

@Entity(tableName = "selectedDays")
data class DaysOfTheWeek(
    @PrimaryKey
    val dayId: String,

    @Embedded
    val modified: DateColumns,
)
