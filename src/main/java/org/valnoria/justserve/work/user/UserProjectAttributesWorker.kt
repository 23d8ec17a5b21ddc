/*
 * Saves the user's volunteer options from a string array passed as input data under
 * PROJECT_ATTRIBUTES. Each string is turned into a VolunteerOptions constant by its exact name
 * before the list goes to the settings repository.
 */
package org.valnoria.justserve.work.user

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.data.settings.VolunteerOptions
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.repository.UserSettingsRepository

@HiltWorker
class UserProjectAttributesWorker @AssistedInject constructor(
    private val settingsRepository: UserSettingsRepository,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing array ends the work as failure. A null element throws from !!, and a name that
        // matches no constant throws from valueOf, instead of returning a failure result.
        val projectAttributes = workerParams.inputData.getStringArray(PROJECT_ATTRIBUTES)
            ?.map { VolunteerOptions.valueOf(it!!) }
            ?.toList()
            ?: return Result.Failure()

        val result = settingsRepository.saveVolunteerOptions(projectAttributes)

        return if (result == UpdateUserProfileResult.Success) {
            Result.success()
        } else {
            Result.Failure()
        }
    }

    companion object {
        const val PROJECT_ATTRIBUTES = "projectAttributes"
    }
}
