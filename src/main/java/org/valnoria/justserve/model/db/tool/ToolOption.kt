/*
 * Room entity storing a localized tool option name, with one row per id and language tag pair.
 */
package org.valnoria.justserve.model.db.tool

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import org.valnoria.justserve.model.db.DateColumns

/**
 * The composite key uses NOCASE collation, so "abc" and "ABC" count as the same id.
 */
@Entity(primaryKeys = ["id", "bcp47"])
data class ToolOption(
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    val id: String,

    @ColumnInfo(collate = ColumnInfo.NOCASE)
    val bcp47: String,

    val name: String,
    @Embedded val dateColumns: DateColumns,
)
