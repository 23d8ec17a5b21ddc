/*
 * Room row for one time of day: an id plus embedded date columns.
 */
package org.valnoria.justserve.model.db.user.timeofday

import androidx.room.ColumnInfo
import androidx.room.Embedded
import org.valnoria.justserve.model.db.DateColumns

data class TimesOfDay(

        @ColumnInfo(name = "timeId")
        val timeId: String,

        @Embedded
        val modified: DateColumns,
)
