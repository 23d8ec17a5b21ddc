/*
 * Room entity holding one localized day-of-week option; the composite key allows one row per id
 * per language tag.
 */
package org.valnoria.justserve.model.db.daysotheweek

import androidx.room.Entity

@Entity(
    tableName = "daysOfTheWeekOption",
    primaryKeys = ["id", "bcp47"]
)
data class DaysOfTheWeekOption(
    val id: String,
    val name: String,
    val bcp47: String,
)
