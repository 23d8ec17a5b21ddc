/*
 * Forwards each project-details store response from the source to the downstream collector only
 * when it is a data response.
 */
package org.valnoria.justserve.ux.project.details

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.project.ProjectDetails

class DataFilterFlowCollector(
    private val collector: FlowCollector<StoreResponse.Data<ProjectDetails?>>,
    private val outer: DataFilterFlow
) : FlowCollector<StoreResponse<ProjectDetails?>?> {
    // Only data responses are passed on; loading and error responses are dropped
    override suspend fun emit(value: StoreResponse<ProjectDetails?>?) {
        // Null responses fail this check too and are dropped; emit suspends until the downstream
        // collector takes the value, so the source waits on the consumer.
        if (value is StoreResponse.Data<ProjectDetails?>) {
            collector.emit(value)
        }
    }
}
