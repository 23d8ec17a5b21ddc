/*
 * Runs as a WorkManager coroutine worker that calls AdobeStrategy.sendEventsNow() once and then
 * reports success.
 */
package org.valnoria.justserve.work.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.mobile.analytics.adobe.AdobeStrategy

class AnalyticsSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val UNIQUE_ONE_TIME_WORK_NAME = "OneTimeAnalyticsSyncWorker"
        const val UNIQUE_PERIODIC_WORK_NAME = "PeriodicAnalyticsSyncWorker"
    }

    override suspend fun doWork(): Result {
        // There is no retry path: whenever this call returns, the run is finished, and an
        // exception thrown here ends the work as failed.
        AdobeStrategy.sendEventsNow()

        return Result.success()
    }
}
