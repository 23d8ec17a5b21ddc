/*
 * Wraps the upcoming-event notification data source and the user's contact options behind one
 * injectable class. Callers read the unnotified events, mark events as viewed by single or batch
 * id, list already-notified events and prune stored entries by event id. The opt-in flag follows
 * whichever account is current.
 */
package org.valnoria.justserve.model.repository

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.data.project.event.VolunteeredProjectEventNotificationData
import org.valnoria.justserve.model.datasource.notification.UpcomingEventNotificationDataSource
import org.valnoria.justserve.model.datasource.user.UserLocalDataSource
import org.valnoria.justserve.model.db.project.ProjectEvent

@Reusable
class ProjectNotificationsRepository @Inject constructor(
    private val upcomingEventNotificationDataSource: UpcomingEventNotificationDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    accountManager: AccountManager
) {

    /**
     * For each new account id, transformLatest cancels the previous account's contact-options
     * stream and emits from the new one, so values from an old account stop arriving. When no
     * options are stored, null maps to false, so notifications stay off by default.
     */
    val notifyOfUpcomingEventsFlow = accountManager.getAccountIdFlow()
        .transformLatest { emitAll(userLocalDataSource.findContactOptionsFlow(it)) }
        .mapLatest { it?.notifyUpcomingVolunteeredProjects ?: false }

    suspend fun setUpcomingEventNotificationAsViewed(eventId: String) {
        upcomingEventNotificationDataSource.markEventAsViewed(eventId)
    }

    fun getUnnotifiedUpcomingEventNotificationDataFlow(): Flow<List<VolunteeredProjectEventNotificationData>> =
        upcomingEventNotificationDataSource.getUnnotifiedUpcomingEventData()

    fun getAllNotifiedEvents(): Flow<List<ProjectEvent>> =
        upcomingEventNotificationDataSource.getAllNotifiedEventsFlow()

    /**
     * Deletes the stored notification entries for the given event ids.
     */
    suspend fun pruneUpcomingEventNotificationMetadataByEventIds(eventIdsToRemove: List<String>) {
        upcomingEventNotificationDataSource.removeEventsByIds(eventIdsToRemove)
    }

    suspend fun setUpcomingEventNotificationsAsViewed(eventIds: List<String>) {
        // Only this batch write moves to the IO dispatcher. The other suspend calls here run on
        // the caller's context.
        withContext(Dispatchers.IO) {
            upcomingEventNotificationDataSource.markEventsAsViewed(eventIds)
        }
    }
}
