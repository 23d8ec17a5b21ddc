/*
 * Saves the user's skills, passed as a string array under SKILLS in the input data, through the
 * skills repository and maps its answer to a work result.
 */
package org.valnoria.justserve.work.user

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.repository.UserSkillsRepository

@HiltWorker
class UserSkillsWorker @AssistedInject constructor(
    private val userSkillsRepository: UserSkillsRepository,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The strings pass through unchanged. An absent array fails the work before any save,
        // while an empty array is still saved.
        val userSkills = workerParams.inputData.getStringArray(SKILLS)
            ?.toList()
            ?: return Result.Failure()

        val result = userSkillsRepository.saveUserSkills(userSkills)

        return if (result == UpdateUserProfileResult.Success) {
            Result.success()
        } else {
            Result.Failure()
        }
    }

    companion object {
        const val SKILLS = "skills"
    }
}
