/*
 * Caches upcoming projects through ProjectRepository, reporting success when the call returns and
 * failure when it throws.
 */
package org.valnoria.justserve.work.project

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.repository.ProjectRepository
import timber.log.Timber

@HiltWorker
class CacheUpcomingProjectsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val projectsRepository: ProjectRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            projectsRepository.cacheUpcomingProjects()
            Result.success()
        } catch (e: Exception) {
            Timber.e("CacheUpcomingProjectsWorker Failed: $e")
            Result.failure()
        }
    }

    companion object {
        /**
         * Constant name under which callers can enqueue this worker as unique one-time work.
         */
        const val UNIQUE_ONE_TIME_WORK_NAME = "OneTimeCacheUpcomingProjectsWorker"
    }
}
