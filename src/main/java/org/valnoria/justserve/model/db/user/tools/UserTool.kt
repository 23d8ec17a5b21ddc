/*
 * Defines a Room table of selected tool ids, each with embedded date columns.
 */
package org.valnoria.justserve.model.db.user.tools

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.justserve.model.db.DateColumns

@Entity
data class UserTool(
    @PrimaryKey
    val toolId: String,
    @Embedded
    val dateColumns: DateColumns
)
