/*
 * Fetches the maintenance status from the CDN web service and wraps the outcome in a Store
 * FetcherResult. It checks connectivity first and turns each failure into an error result instead
 * of throwing.
 */
package org.valnoria.justserve.model.datasource.cdn

import co.touchlab.kermit.Logger
import com.dropbox.android.external.store4.FetcherResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.justserve.model.db.maintenance.MaintenanceStatus
import org.valnoria.justserve.model.webservice.cdn.CdnWebService
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil

/**
 * Remote Data Source. Makes web requests to fetch data.
 */
class CdnRemoteDataSource(
    private val cdnWebService: CdnWebService,
    private val networkUtil: NetworkUtil,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun fetchMaintenanceStatus(): FetcherResult<MaintenanceStatus> =
        withContext(Dispatchers.IO) {
            // When offline, it returns an error result without making a request.
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }

            try {
                val response = cdnWebService.getMaintenanceStatus()
                val body = response.body()
                // Success needs both a 2xx HTTP status and a non-null body, so a successful
                // response with no body falls through to the message error.
                if (response.raw().isSuccessful && body != null) {
                    return@withContext FetcherResult.Data(body)
                }

                Logger.w("Failed to fetch maintenance status | ${response.raw().code} ${response.raw().message}")
                return@withContext FetcherResult.Error.Message("Failed to fetch maintenance status")
            } catch (e: Exception) {
                Logger.e("Failed to fetch maintenance status", e)
                return@withContext FetcherResult.Error.Exception(e)
            }
        }
}
