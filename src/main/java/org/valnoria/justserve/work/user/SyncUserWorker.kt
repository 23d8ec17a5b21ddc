/*
 * Refreshes user data through the repository on the IO dispatcher. It checks connectivity first
 * and asks for a retry whenever either the connectivity check or the refresh fails.
 */
package org.valnoria.justserve.work.user

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.repository.UserRepository
import org.valnoria.mobile.network.NetworkUtil

@HiltWorker
class SyncUserWorker @AssistedInject constructor(
    private val networkUtil: NetworkUtil,
    private val userRepository: UserRepository,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // When offline, the work skips the repository call entirely and asks WorkManager to try
        // again later.
        if (!networkUtil.isConnected()) {
            return@withContext Result.retry()
        }
        if (userRepository.refreshUser()) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    companion object {
        /**
         * This is a literal string, so the unique name stays the same even if the class is
         * renamed.
         */
        const val UNIQUE_WORK_NAME = "SyncUserWorker"
    }
}
