/*
 * Refreshes language-related options as a WorkManager coroutine worker. doWork suspends on four
 * OptionsRepository calls, one after another, and returns success once all of them return, without
 * checking what they did.
 */
package org.valnoria.justserve.work.language

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.repository.OptionsRepository

class ChangeLanguageWorker @AssistedInject constructor(
    private val optionsRepository: OptionsRepository,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val UNIQUE_WORK_NAME = "CHANGE_LANGAUGE_WORKER"
    }

    override suspend fun doWork(): Result {
        optionsRepository.refreshLanguages()
        optionsRepository.updateAppLanguageFromDeviceLocale()
        // Content options and the privacy notice are fetched only after the app language update
        // has finished.
        optionsRepository.refreshContentOptions()
        optionsRepository.refreshVolunteerPrivacyNotice()
        return Result.success()
    }
}
