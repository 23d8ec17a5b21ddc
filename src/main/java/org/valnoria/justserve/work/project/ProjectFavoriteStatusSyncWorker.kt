/*
 * Syncs project favorite statuses through ProjectRepository on the IO dispatcher. The attempt cap
 * is checked before anything else, so a device that stays offline stops retrying once the cap is
 * hit. After that, being offline leads to a retry, and the repository's boolean result chooses
 * between success and another retry.
 */
package org.valnoria.justserve.work.project

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.repository.ProjectRepository
import org.valnoria.justserve.work.WorkScheduler
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

/**
 * Syncs project favorite statuses, retrying until the maximum number of attempts is reached.
 */
@HiltWorker
class ProjectFavoriteStatusSyncWorker @AssistedInject constructor(
    private val networkUtil: NetworkUtil,
    private val projectRepository: ProjectRepository,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // runAttemptCount is WorkManager's count of earlier attempts (0 on the first run), and
        // WorkScheduler.shouldFailDueToMaxRetries compares it against the cap.
        if (WorkScheduler.shouldFailDueToMaxRetries(runAttemptCount)) {
            Timber.e("Failed to sync favorite projects: Max retries reached ($runAttemptCount)")
            return@withContext Result.failure()
        }

        if (!networkUtil.isConnected()) {
            return@withContext Result.retry()
        }

        if (projectRepository.syncProjectFavoriteStatuses()) {
            Result.success()
        } else {
            // A false sync result is retried rather than failed, so it stays bounded only by the
            // cap check above.
            Result.retry()
        }
    }

    companion object {
        const val UNIQUE_WORK_NAME = "ProjectFavoriteStatusSync"
    }
}
