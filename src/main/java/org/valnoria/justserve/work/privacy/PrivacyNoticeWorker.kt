/*
 * Refreshes the volunteer privacy notice through OptionsRepository on the IO dispatcher. When
 * offline, it asks WorkManager to retry later; otherwise the repository's boolean result picks
 * between success and failure.
 */
package org.valnoria.justserve.work.privacy

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.mobile.network.NetworkUtil

@HiltWorker
class PrivacyNoticeWorker @AssistedInject constructor(
    private val networkUtil: NetworkUtil,
    private val optionsRepository: OptionsRepository,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext Result.retry()
        }

        // A false result is final: failure ends the work with no retry, unlike the offline case
        // above.
        if (optionsRepository.refreshVolunteerPrivacyNotice()) {
            return@withContext Result.success()
        } else {
            return@withContext Result.failure()
        }
    }

    companion object {
        const val UNIQUE_WORK_NAME = "PrivacyNoticeWorker"
    }
}
