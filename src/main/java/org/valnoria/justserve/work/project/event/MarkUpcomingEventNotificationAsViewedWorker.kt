/*
 * Takes an event id from the work's input data and asks the notification manager to mark that
 * event's upcoming-event notification as viewed. The id is read and checked first. The manager
 * call runs only when the id is present, and any exception from that call ends the work as failed
 * instead of escaping doWork.
 */
package org.valnoria.justserve.work.project.event

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.notification.JSNotificationManager
import timber.log.Timber

@HiltWorker
class MarkUpcomingEventNotificationAsViewedWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val jsNotificationManager: JSNotificationManager,
) : CoroutineWorker(
    appContext,
    workerParams
) {

    override suspend fun doWork(): Result {
        Timber.i("MarkUpcomingEventNotificationAsViewedWorker: Marking notification as viewed")

        val eventId = workerParams.inputData.getString("org.valnoria.justserve.intent.key.EVENT_ID")
        // A missing id cannot be fixed by running again, so the work fails outright rather than
        // asking for a retry.
        if (eventId == null) {
            Timber.e("No eventId for notification!")
            return Result.failure()
        }

        return try {
            jsNotificationManager.markUpcomingEventNotificationAsViewed(eventId)
            Result.success()
        } catch (e: Exception) {
            Timber.e("MarkUpcomingEventNotificationAsViewedWorker: $e")
            Result.failure()
        }
    }

    companion object {
        val UNIQUE_ONE_TIME_WORK_NAME: String
            get() = MarkUpcomingEventNotificationAsViewedWorker::class.java.simpleName
    }
}
