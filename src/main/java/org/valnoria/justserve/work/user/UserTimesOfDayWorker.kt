/*
 * Saves the user's times of day, read as a string array under TIMES_OF_DAY from the input data,
 * through the settings repository and turns its answer into a work result.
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
class UserTimesOfDayWorker @AssistedInject constructor(
    private val settingsRepository: UserSettingsRepository,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val timesOfDay = workerParams.inputData.getStringArray(TIMES_OF_DAY)
            ?.toList()
            ?: return Result.Failure()

        val result = settingsRepository.saveTimesOfDay(timesOfDay)

        // Only UpdateUserProfileResult.Success counts as success. Every other result reports
        // failure, as a missing input array does earlier.
        return if (result == UpdateUserProfileResult.Success) {
            Result.success()
        } else {
            Result.Failure()
        }
    }

    companion object {
        const val TIMES_OF_DAY = "timesOfDay"
    }
}
