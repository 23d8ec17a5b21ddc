/*
 * Caches favorite organizations through OrganizationsRepository, reporting success when the call
 * returns and failure when it throws.
 */
package org.valnoria.justserve.work.project

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.repository.OrganizationsRepository
import timber.log.Timber

@HiltWorker
class CacheFavoriteOrganizationsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val organizationsRepository: OrganizationsRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            organizationsRepository.cacheFavoriteOrganizations()
            Result.success()
        } catch (e: Exception) {
            Timber.e("CacheFavoriteOrganizationsWorker Failed: $e")
            Result.failure()
        }
    }

    companion object {
        /**
         * Constant name under which callers can enqueue this worker as unique one-time work.
         */
        const val UNIQUE_ONE_TIME_WORK_NAME = "OneTimeCacheFavoriteOrganizationsWorker"
    }
}
