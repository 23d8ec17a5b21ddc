/*
 * Room entity for one interest label in one language, keyed by id plus bcp47; the embedded date
 * columns become extra columns of this table.
 */
package org.valnoria.justserve.model.db.interests

import androidx.room.Embedded
import androidx.room.Entity
import org.valnoria.justserve.model.db.DateColumns

@Entity(
    tableName = "InterestOption",
    primaryKeys = ["id", "bcp47"]
)
data class InterestOption(
    val id: String,
    val bcp47: String,
    val name: String,
    @Embedded
    val dateColumns: DateColumns
) {
    companion object {
        val TABLE_NAME: String = InterestOption::class.simpleName!!
    }
}
