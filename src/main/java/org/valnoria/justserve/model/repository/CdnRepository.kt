/*
 * Caches the maintenance status in a Store that fetches it from the remote data source and uses
 * the local data source as the source of truth. The fetcher, reader and writer all ignore their
 * ForceKey, so every key maps to the same single status.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import org.valnoria.justserve.model.datasource.cdn.CdnLocalDataSource
import org.valnoria.justserve.model.datasource.cdn.CdnRemoteDataSource
import org.valnoria.justserve.model.repository.store.ForceKey
import org.valnoria.justserve.model.webservice.cdn.dto.MaintenanceDto

class CdnRepository @Inject constructor(
    private val cdnRemoteDataSource: CdnRemoteDataSource,
    private val cdnLocalDataSource: CdnLocalDataSource,
) {
    /**
     * Store passes each fetched MaintenanceDto to the writer to save it locally, and serves reads
     * from the local reader.
     */
    private val maintenanceStatusStore = StoreBuilder.from(
        fetcher = Fetcher.of { _: ForceKey -> cdnRemoteDataSource.fetchMaintenanceStatus() },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: ForceKey -> cdnLocalDataSource.findMaintenanceStatus() },
            writer = { _: ForceKey, data: MaintenanceDto -> cdnLocalDataSource.saveMaintenanceStatus(data) },
        )
    ).build()

}
