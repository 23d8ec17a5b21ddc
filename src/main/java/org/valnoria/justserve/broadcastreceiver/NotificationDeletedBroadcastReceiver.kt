/*
 * When a notification's delete intent arrives, reads the event id stored in its extras and
 * schedules work through WorkScheduler to mark that upcoming-event notification as viewed.
 */
package org.valnoria.justserve.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.justserve.model.repository.ProjectNotificationsRepository
import org.valnoria.justserve.work.WorkScheduler
import timber.log.Timber

@AndroidEntryPoint(BroadcastReceiver::class)
class NotificationDeletedBroadcastReceiver : Hilt_NotificationDeletedBroadcastReceiver() {

    @Inject
    lateinit var projectNotificationsRepository: ProjectNotificationsRepository

    @Inject
    lateinit var workScheduler: WorkScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // This must come before the extra lookup because the Hilt base class injects workScheduler
        // here.
        super.onReceive(context, intent)

        intent.getStringExtra("org.valnoria.justserve.intent.key.EVENT_ID")?.let { eventId ->
            workScheduler.scheduleUpcomingEventNotificationAsViewedWork(eventId)
        }?: run {
            // A delete intent without the event-id extra cannot be matched to an event, so it is
            // only logged.
            Timber.e("No associated eventId with notification")
        }
    }
}
