/*
 * Receives each organization-details store response from the source and forwards it downstream
 * only when it is a data response.
 */
package org.valnoria.justserve.ux.project.details

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.organization.OrganizationDetails

class DataFilterFlowAltCollector(
    private val collector: FlowCollector<StoreResponse.Data<OrganizationDetails?>>,
    private val outer: DataFilterFlowAlt
) : FlowCollector<StoreResponse<OrganizationDetails?>?> {
    // Only data responses are passed on; loading and error responses are dropped
    override suspend fun emit(value: StoreResponse<OrganizationDetails?>?) {
        // A null value also fails this type check, so null responses never reach the collector,
        // and the smart cast lets the value be emitted as a Data response.
        if (value is StoreResponse.Data<OrganizationDetails?>) {
            collector.emit(value)
        }
    }
}
