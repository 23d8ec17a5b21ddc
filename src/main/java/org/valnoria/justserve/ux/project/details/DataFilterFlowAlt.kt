/*
 * Applies the same filtering to organization-details store responses, so only data responses reach
 * the downstream collector.
 */
package org.valnoria.justserve.ux.project.details

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.organization.OrganizationDetails

class DataFilterFlowAlt(private val source: Flow<StoreResponse<OrganizationDetails?>?>) : Flow<StoreResponse.Data<OrganizationDetails?>> {
    override suspend fun collect(collector: FlowCollector<StoreResponse.Data<OrganizationDetails?>>) {
        // This is a cold flow: every collect call collects the source again, through a new
        // DataFilterFlowAltCollector.
        source.collect(DataFilterFlowAltCollector(collector, this))
    }
}
