/*
 * Background work that saves the user's chosen interests through the interest repository, reading
 * them from the "interests" string array in the work input.
 */
package org.valnoria.justserve.work.user

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.repository.UserInterestRepository

@HiltWorker
class UserInterestsWorker @AssistedInject constructor(
    private val userInterestsRepository: UserInterestRepository,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // If "interests" is missing, the work fails at once without calling the repository; an
        // empty array is still saved.
        val interests = workerParams.inputData.getStringArray("interests")?.asIterable() ?: return Result.failure()
        // Only Success maps to success; every other repository result fails the work and does not
        // request a retry.
        return when (userInterestsRepository.saveInterests(interests.toList())) {
            UpdateUserProfileResult.Success -> Result.success()
            else -> Result.failure()
        }
    }
}
