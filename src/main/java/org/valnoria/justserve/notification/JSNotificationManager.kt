/*
 * Builds and posts "upcoming event" notifications for projects the user volunteered for, and keeps
 * the notified and viewed metadata in ProjectNotificationsRepository.
 * showNotificationsForUpcomingProjects first checks the user setting. It then collects the
 * unnotified events whose day count falls inside the configured window and posts one notification
 * per event, keyed by the channel id and the hash of the event id. Tapping a notification opens
 * the volunteered projects screen, and dismissing it sends a package-scoped broadcast carrying the
 * event id. The suspending methods take one snapshot of each repository flow with first() rather
 * than observing it.
 */
package org.valnoria.justserve.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.project.event.VolunteeredProjectEventNotificationData
import org.valnoria.justserve.model.repository.ProjectNotificationsRepository
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.ui.notification.NotificationChannels
import org.valnoria.justserve.ux.MainActivity
import timber.log.Timber

@Reusable
class JSNotificationManager @Inject constructor(
    private val application: Application,
    private val projectRepository: ProjectRepository,
    private val projectNotificationsRepository: ProjectNotificationsRepository,
) {

    /**
     * Resolved on every access instead of being cached, so each call gets a fresh
     * NotificationManagerCompat for the application context.
     */
    private val notificationManager
        get() = NotificationManagerCompat.from(application)

    private fun getUpcomingEventNotification(upcomingEventNotificationData: VolunteeredProjectEventNotificationData): Notification {
        // A same-day event gets the fixed "today" text. Otherwise the day count chooses the plural
        // form and also fills the text, so 3 days yields the plural "other" form with the title
        // and 3.
        val message = if (upcomingEventNotificationData.event.isToday()) {
            application.resources.getString(
                R.string.upcoming_event_content_today,
                upcomingEventNotificationData.title
            )
        } else {
            val daysUntil = upcomingEventNotificationData.event.daysUntilEvent()
            application.resources.getQuantityString(
                R.plurals.upcoming_event_content,
                daysUntil,
                upcomingEventNotificationData.title,
                daysUntil
            )
        }

        // The group key reuses the channel id, so all upcoming-event notifications are bundled
        // together, and setAutoCancel removes a notification once it is tapped.
        return NotificationCompat.Builder(application, NotificationChannels.UPCOMING_EVENT.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    application.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setContentTitle(application.getString(NotificationChannels.UPCOMING_EVENT.textResId))
            .setPriority(NotificationChannels.UPCOMING_EVENT.importance)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setGroup(NotificationChannels.UPCOMING_EVENT.channelId)
            .setContentIntent(getContentIntentForUpcomingEvent(upcomingEventNotificationData))
            .setDeleteIntent(getDeleteIntentForUpcomingEvent(upcomingEventNotificationData))
            .setAutoCancel(true)
            .build()
    }

    private fun getDeleteIntentForUpcomingEvent(upcomingEventNotificationData: VolunteeredProjectEventNotificationData): PendingIntent {
        val intent = Intent("org.valnoria.justserve.intent.action.UPCOMING_EVENT_NOTIFICATION_DELETED").apply {
            val key = "org.valnoria.justserve.intent.key.EVENT_ID"
            val eventId = upcomingEventNotificationData.event.eventId
            putExtra(key, eventId)
            setPackage(application.packageName)
        }
        // The event id's hash is the request code, so each event gets its own broadcast
        // PendingIntent. FLAG_CANCEL_CURRENT replaces any earlier one for the same event, so the
        // latest extras are delivered.
        return PendingIntent.getBroadcast(
            application,
            upcomingEventNotificationData.event.eventId.hashCode(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    private fun getContentIntentForUpcomingEvent(upcomingEventNotificationData: VolunteeredProjectEventNotificationData): PendingIntent {
        // The event data is not used here, so every upcoming-event notification deep-links to the
        // same volunteered projects destination in the main graph.
        return NavDeepLinkBuilder(application)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.main_nav)
            .setDestination(R.id.volunteeredProjectsFragment)
            .createPendingIntent()
    }

    @Suppress("IfThenToElvis")
    internal suspend fun getAllUpcomingEventsThatNeedNotification(): List<VolunteeredProjectEventNotificationData> {
        val list = mutableListOf<VolunteeredProjectEventNotificationData>()
        val unnotifiedUpcomingEvents = projectNotificationsRepository.getUnnotifiedUpcomingEventNotificationDataFlow().first()
        unnotifiedUpcomingEvents.forEach { upcomingEventNotificationData ->
            val daysToCheckForNotification = projectRepository.cachedNotifyUpcomingEventDaysPriorFlow.first()
            val needsNotification = isProjectNeedNotification(upcomingEventNotificationData, daysToCheckForNotification)
            if (needsNotification) {
                list.add(upcomingEventNotificationData)
            }
        }
        return list
    }

    suspend fun showNotificationsForUpcomingProjects(): Boolean {

        val notificationsEnabled = projectNotificationsRepository.notifyOfUpcomingEventsFlow.first()
        // With the setting off, nothing is posted and the method still returns true, so the result
        // is the same whether or not notifications were shown.
        if (!notificationsEnabled) return true

        val allUpcomingEventsThatNeedNotification = getAllUpcomingEventsThatNeedNotification()

        allUpcomingEventsThatNeedNotification.forEach { unnotifiedEvent ->
            showNotificationForUpcomingEvent(unnotifiedEvent)
        }

        return true
    }

    private fun showNotificationForUpcomingEvent(upcomingEventNotificationData: VolunteeredProjectEventNotificationData) {
        Timber.d("SHOWING UPCOMING EVENT NOTIFICATION for $upcomingEventNotificationData")
        val notification = getUpcomingEventNotification(upcomingEventNotificationData)
        // The tag and id pair is the same each time an event is shown, so showing an event again
        // replaces its existing notification instead of adding a second one.
        notificationManager.notify(
            NotificationChannels.UPCOMING_EVENT.channelId,
            upcomingEventNotificationData.event.eventId.hashCode(),
            notification
        )
    }

    private fun isProjectNeedNotification(
        projectEvent: VolunteeredProjectEventNotificationData,
        daysBeforeEventToNotify: Int
    ): Boolean {
        // For example, with a window of 3 days, events 0, 1 or 2 days away qualify, while one 3
        // days away (not strictly inside) or -1 day away (already passed) does not.
        val daysUntilEvent = projectEvent.event.daysUntilEvent()
        // it's upcoming && is inside of notification bounds
        return daysUntilEvent >= 0 && daysBeforeEventToNotify > daysUntilEvent
    }

    suspend fun markUpcomingEventNotificationAsViewed(eventId: String) {
        // Delegates to the repository, which records a single event id as viewed.
        projectNotificationsRepository.setUpcomingEventNotificationAsViewed(eventId)
    }

    suspend fun pruneExpiredUpcomingProjects() {
        Timber.d("Removing passed upcoming projects from cache")

        // Only notified events with a negative day count are pruned, so an event happening today
        // (0) stays in the cache.
        val cachedEventIdsToRemove = projectNotificationsRepository.getAllNotifiedEvents()
            .first()
            .filter { it.daysUntilEvent() < 0 }
            .map { it.eventId }

        Timber.d("Found ${cachedEventIdsToRemove.size} event/s to remove")
        projectNotificationsRepository.pruneUpcomingEventNotificationMetadataByEventIds(cachedEventIdsToRemove)
    }

    suspend fun markAllUpcomingEventNotificationsAsViewed() {
        // This uses the same window selection as showing notifications, so exactly the events that
        // would be notified now are marked viewed, without posting anything.
        val eventIdsToReset = getAllUpcomingEventsThatNeedNotification().map { it.event.eventId }
        if (eventIdsToReset.isNotEmpty()) {
            Timber.d("Marking ${eventIdsToReset.size} upcoming events as viewed")
            projectNotificationsRepository.setUpcomingEventNotificationsAsViewed(eventIdsToReset)
        } else {
            Timber.d("No events to mark as viewed")
        }
    }

    /** On API 26+ returns false if the upcoming event channel is disabled; on older versions, if app notifications are disabled */
    fun areUpcomingEventsNotificationsEnabled(): Boolean {
        // The lookup runs before the version check. On pre-O devices NotificationManagerCompat has
        // no channels and returns null, which the else branch never reads.
        val channel: NotificationChannel? = notificationManager.getNotificationChannel(NotificationChannels.UPCOMING_EVENT.channelId)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null channel (not created yet) counts as enabled. Only an importance of
            // IMPORTANCE_NONE, which the user sets by blocking the channel, disables it.
            channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            notificationManager.areNotificationsEnabled()
        }
    }

}
