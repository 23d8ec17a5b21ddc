/*
 * Asks the injected remote config to fetch and activate its values now, then reports success.
 */
package org.valnoria.justserve.work.remoteconfig

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.justserve.model.config.RemoteConfig
import timber.log.Timber

@HiltWorker
class RemoteConfigSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val remoteConfig: RemoteConfig,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        Timber.i("RemoteConfigSyncWorker: fetching and activating")
        remoteConfig.fetchAndActivateNow(60L)
        // Success is returned whatever the fetch call does. An exception from that call is not
        // caught here and propagates out of doWork.
        return ListenableWorker.Result.success()
    }

    companion object {
        /**
         * Unlike the getters in the event workers, this name is computed once, when the companion
         * is initialized.
         */
        val UNIQUE_WORK_NAME: String = RemoteConfigSyncWorker::class.java.simpleName
    }
}
