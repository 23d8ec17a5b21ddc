/*
 * Syncs organization favorite statuses through OrganizationsRepository in a WorkManager worker
 * running on the IO dispatcher. Each run first fails for good once WorkScheduler reports that
 * runAttemptCount has reached the retry limit. It then asks for a retry while offline, and
 * otherwise retries until the repository sync returns true.
 */
package org.valnoria.justserve.work.organization

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.repository.OrganizationsRepository
import org.valnoria.justserve.work.WorkScheduler
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

class OrganizationFavoriteStatusSyncWorker @AssistedInject constructor(
    private val networkUtil: NetworkUtil,
    private val organizationsRepository: OrganizationsRepository,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val UNIQUE_WORK_NAME = "OrganizationFavoriteStatusSync"
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Give up after max retries
        if (WorkScheduler.shouldFailDueToMaxRetries(runAttemptCount)) {
            Timber.e("Failed to sync favorite organizations: Max retries reached ($runAttemptCount)")
            return@withContext Result.failure()
        }

        // Can't sync while offline
        if (!networkUtil.isConnected()) {
            // Offline attempts still raise runAttemptCount, so a long offline stretch counts
            // toward the retry cap above.
            return@withContext Result.retry()
        }

        if (organizationsRepository.syncOrganizationFavoriteStatuses()) {
            Result.success()
        } else {
            // A false sync result is treated as transient, and the attempt limit checked at the
            // start of doWork bounds how often this repeats.
            Result.retry()
        }
    }
}
