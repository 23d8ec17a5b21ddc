/*
 * Room entity holding one localized time-of-day option; the composite key allows one row per id
 * per language tag.
 */
package org.valnoria.justserve.model.db.timeofday

import androidx.room.Entity

@Entity(
    tableName = "timesOfDayOption",
    primaryKeys = ["id", "bcp47"]
)
data class TimesOfDayOption(
    val id: String,
    val name: String,
    val bcp47: String,
)
