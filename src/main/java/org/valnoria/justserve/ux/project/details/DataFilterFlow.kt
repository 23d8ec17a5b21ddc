/*
 * Narrows a flow of nullable project-details store responses to a flow that carries only its data
 * responses.
 */
package org.valnoria.justserve.ux.project.details

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.project.ProjectDetails

class DataFilterFlow(private val source: Flow<StoreResponse<ProjectDetails?>?>) : Flow<StoreResponse.Data<ProjectDetails?>> {
    override suspend fun collect(collector: FlowCollector<StoreResponse.Data<ProjectDetails?>>) {
        // Each call to collect starts a new collection of the source and routes it through a new
        // DataFilterFlowCollector.
        source.collect(DataFilterFlowCollector(collector, this))
    }
}
