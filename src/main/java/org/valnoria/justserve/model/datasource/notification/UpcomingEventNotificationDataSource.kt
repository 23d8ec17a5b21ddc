/*
 * Thin layer over the upcoming-event notification DAO. A viewed mark is written as an
 * UpcomingEventNotificationMetadata row that holds the event id and a true flag. The lists of
 * unnotified and notified events are handed on as DAO flows without change. The DAO is looked up
 * through the database wrapper on every call rather than kept, so this class keeps no state of its
 * own.
 */
package org.valnoria.justserve.model.datasource.notification

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.data.project.event.VolunteeredProjectEventNotificationData
import org.valnoria.justserve.model.db.MainDatabase
import org.valnoria.justserve.model.db.MainDatabaseWrapper
import org.valnoria.justserve.model.db.notification.UpcomingEventNotificationDao
import org.valnoria.justserve.model.db.notification.UpcomingEventNotificationMetadata
import org.valnoria.justserve.model.db.project.ProjectEvent

/**
 * DataSource for data that pertains to upcoming event notifications
 * Used to mark events as viewed
 */
@Reusable
class UpcomingEventNotificationDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper
) {

    /**
     * Read from the wrapper on each access, so every call uses whatever database the wrapper holds
     * at that moment.
     */
    private val mainDatabase: MainDatabase
        get() = mainDatabaseWrapper.database

    private val upcomingEventNotificationDao: UpcomingEventNotificationDao
        get() = mainDatabase.upcomingEventNotificationDao

    suspend fun markEventAsViewed(eventId: String) {
        upcomingEventNotificationDao.insert(UpcomingEventNotificationMetadata(eventId, true))
    }

    /**
     * Returns the DAO flow as it is; collectors receive a new list each time the DAO emits one.
     */
    fun getUnnotifiedUpcomingEventData(): Flow<List<VolunteeredProjectEventNotificationData>> {
        return upcomingEventNotificationDao.getUnnotifiedUpcomingEventDataFlow()
    }

    fun getAllNotifiedEventsFlow(): Flow<List<ProjectEvent>> {
        return upcomingEventNotificationDao.getAllNotifiedEventsFlow()
    }

    /**
     * Removes upcoming events by their ids
     * @param eventIdsToRemove list of event ids to remove
     */
    suspend fun removeEventsByIds(eventIdsToRemove: List<String>) {
        upcomingEventNotificationDao.removeUpcomingEventsByIds(eventIdsToRemove)
    }

    /**
     * Builds one metadata row per id and passes them all to the DAO in a single insertAll call; an
     * empty list gives an empty insert.
     */
    suspend fun markEventsAsViewed(eventIds: List<String>) {
        upcomingEventNotificationDao.insertAll(eventIds.map {
            UpcomingEventNotificationMetadata(it, true)
        })
    }
}
