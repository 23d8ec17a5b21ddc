/*
 * Room entity for a maintenance window, keyed by its start string and with an optional duration.
 */
package org.valnoria.justserve.model.db.maintenance

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "maintenanceStatus")
data class MaintenanceStatus(
    @PrimaryKey
    val start: String,
    val duration: Int?
)
