/*
 * Saves the user's tools, given as a string array under TOOLS in the input data, through the
 * available-tools repository. Absent input or any save result other than Success ends the work as
 * failure.
 */
package org.valnoria.justserve.work.user

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.repository.AvailableToolsRepository

@HiltWorker
class UserToolsWorker @AssistedInject constructor(
    private val userToolsRepository: AvailableToolsRepository,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The elements are passed on as they are, with no conversion or filtering here, and an
        // empty array still leads to a save.
        val tools = workerParams.inputData.getStringArray(TOOLS)
            ?.toList()
            ?: return Result.Failure()

        val result = userToolsRepository.saveUserTools(tools)

        return if (result == UpdateUserProfileResult.Success) {
            Result.success()
        } else {
            Result.Failure()
        }
    }

    companion object {
        const val TOOLS = "tools"
    }
}
