/*
 * Background work that saves the user's chosen days of the week through the settings repository,
 * reading them from the "daysOfWeek" string array in the work input.
 */
package org.valnoria.justserve.work.user

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.repository.UserSettingsRepository

@HiltWorker
class UserDaysOfWeekWorker @AssistedInject constructor(
    private val settingsRepository: UserSettingsRepository,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // If "daysOfWeek" is missing, the work fails at once and the repository is never called;
        // an empty array is still passed on.
        val daysOfWeek = workerParams.inputData.getStringArray("daysOfWeek")?.asIterable() ?: return Result.failure()
        // Only Success counts as success; every other result fails the work rather than asking for
        // a retry.
        return when (settingsRepository.saveDayOfWeek(daysOfWeek.toList())) {
            UpdateUserProfileResult.Success -> Result.success()
            else -> Result.failure()
        }
    }
}
