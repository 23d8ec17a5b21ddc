/*
 * Updates the stored phone number in the background. It reads the latest edit-account snapshot
 * from the repository, swaps in the number passed under the PHONE input key, and saves the whole
 * account back. Whoever enqueues this work must set that key.
 */
package org.valnoria.justserve.work.user

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.repository.EditAccountRepository

@HiltWorker
class UserPhoneNumberWorker @AssistedInject constructor(
    private val editAccountRepository: EditAccountRepository,
    @Assisted appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Only the first emission of the flow is taken; a snapshot with no data becomes null and
        // ends the work as failure.
        val editAccountDetails = editAccountRepository.getEditAccountFlow().first().dataOrNull()
        val phoneNumber = workerParams.inputData.getString(PHONE)

        if (editAccountDetails == null || phoneNumber == null)
            return Result.Failure()

        // The copies keep every other account field as read, so the save sends the rest of the
        // account back unchanged.
        val editAccountPersonalDetails = editAccountDetails.personalDetails.copy(
            phoneNumber = phoneNumber,
        )

        val result = editAccountRepository.saveAccountDetails(
            editAccountDetails.copy(
                personalDetails = editAccountPersonalDetails,
            )
        )

        // Any result other than Success reports failure.
        return if (result == UpdateUserProfileResult.Success) {
            Result.success()
        } else {
            Result.Failure()
        }
    }

    companion object {
        const val PHONE = "phone"
    }
}
