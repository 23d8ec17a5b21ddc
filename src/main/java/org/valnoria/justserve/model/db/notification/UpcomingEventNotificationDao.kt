/*
 * Room data access for upcoming-event notifications. It reads notified events and candidate event
 * data as flows that re-emit when the tables they query change. It writes or clears per-event
 * flags in UpcomingEventNotificationMetadata.
 */
package org.valnoria.justserve.model.db.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.data.project.event.VolunteeredProjectEventNotificationData
import org.valnoria.justserve.model.db.project.ProjectEvent

@Dao
interface UpcomingEventNotificationDao {

    /**
     * Room stores the Boolean as 1 or 0. The inner join drops any event that has no metadata row.
     */
    @Query("SELECT ProjectEvent.* FROM ProjectEvent INNER JOIN UpcomingEventNotificationMetadata ON ProjectEvent.eventId = UpcomingEventNotificationMetadata.eventId WHERE isUserNotified = 1")
    fun getAllNotifiedEventsFlow(): Flow<List<ProjectEvent>>

    /**
     * The query has no WHERE clause and returns every row of
     * VolunteeredProjectEventNotificationData.
     */
    @Query("SELECT * FROM VolunteeredProjectEventNotificationData")
    fun getUnnotifiedUpcomingEventDataFlow(): Flow<List<VolunteeredProjectEventNotificationData>>

    /**
     * REPLACE overwrites an existing row with the same eventId, for example flipping
     * isUserNotified from false to true.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(upcomingEventNotificationMetadata: UpcomingEventNotificationMetadata)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(metadataList: List<UpcomingEventNotificationMetadata>)

    /**
     * Only rows whose eventId is in the list are deleted. An empty list matches no rows.
     */
    @Query("DELETE FROM UpcomingEventNotificationMetadata WHERE eventId in (:idsToRemove)")
    suspend fun removeUpcomingEventsByIds(idsToRemove: List<String>)
}
