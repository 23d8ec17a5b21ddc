/*
 * Room entity that holds one notification flag for each project event. It is keyed by eventId, and
 * its foreign key to ProjectEvent deletes or updates this row when the event is deleted or its
 * eventId changes.
 */
package org.valnoria.justserve.model.db.notification

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import org.valnoria.justserve.model.db.project.ProjectEvent

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = ProjectEvent::class,
            parentColumns = ["eventId"],
            childColumns = ["eventId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ]
)
/**
 * eventId must match an existing ProjectEvent row.
 */
data class UpcomingEventNotificationMetadata(
    @PrimaryKey
    val eventId: String,
    val isUserNotified: Boolean
)
