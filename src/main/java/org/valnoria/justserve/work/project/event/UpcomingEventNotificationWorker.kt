/*
 * Prunes expired upcoming-project entries, then shows notifications for the remaining upcoming
 * projects through the notification manager. It turns the result of the show step into a
 * WorkManager outcome.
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
class UpcomingEventNotificationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val jsNotificationManager: JSNotificationManager,
) : CoroutineWorker(
    appContext,
    workerParams
) {

    override suspend fun doWork(): Result {
        Timber.i("UpcomingEventNotificationWorker: pushing notifications now")
        try {
            jsNotificationManager.pruneExpiredUpcomingProjects()
            // A false result from the show step asks WorkManager to run this work again later, and
            // each new attempt repeats the prune step first.
            if (jsNotificationManager.showNotificationsForUpcomingProjects()) {
                return Result.success()
            } else {
                return Result.retry()
            }
        } catch (e: Exception) {
            Timber.e("UpcomingEventNotificationWorkerFailed: $e")
            return Result.failure()
        }
    }


    companion object {
        val UNIQUE_WORK_NAME: String
            get() = UpcomingEventNotificationWorker::class.java.simpleName
    }
}
