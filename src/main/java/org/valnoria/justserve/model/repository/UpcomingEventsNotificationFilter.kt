/*
 * Wraps a flow of store responses as a flow that carries only Data responses. Each collect starts
 * a new collection of the source through an UpcomingEventsNotificationDataCollector.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem

internal class UpcomingEventsNotificationFilter(
    private val source: Flow<StoreResponse<List<VolunteeredProjectEventAdapterItem>>>,
) : Flow<StoreResponse.Data<List<VolunteeredProjectEventAdapterItem>>> {
    override suspend fun collect(collector: FlowCollector<StoreResponse.Data<List<VolunteeredProjectEventAdapterItem>>>) {
        // Nothing is cached or shared: each collector re-collects the source from the start.
        source.collect(UpcomingEventsNotificationDataCollector(collector, this@UpcomingEventsNotificationFilter))
    }
}
