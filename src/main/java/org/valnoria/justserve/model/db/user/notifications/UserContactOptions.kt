/*
 * Stores one row per user, flattening ContactOptions and DateColumns into the table's columns
 * through @Embedded.
 */
package org.valnoria.justserve.model.db.user.notifications

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.justserve.model.db.DateColumns

@Entity(
    tableName = "UserContactOptions",
)
data class UserContactOptions(
    @PrimaryKey
    val userId: String,

    @Embedded
    val contactOptions: ContactOptions,

    @Embedded
    val dateColumns: DateColumns,
) {
    companion object {
        /**
         * Resolves to "UserContactOptions" from the class name, so it matches tableName only while
         * the two stay the same.
         */
        val TABLE_NAME = UserContactOptions::class.simpleName!!
    }
}
