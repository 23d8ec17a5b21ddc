/*
 * Receives every store response from the source and forwards only Data responses to the downstream
 * collector. Loading, error and no-new-data responses are dropped silently.
 * UpcomingEventsNotificationFilter creates one for each collection.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem

internal class UpcomingEventsNotificationDataCollector(
    private val collector: FlowCollector<StoreResponse.Data<List<VolunteeredProjectEventAdapterItem>>>,
    private val outer: UpcomingEventsNotificationFilter,
) : FlowCollector<StoreResponse<List<VolunteeredProjectEventAdapterItem>>> {
    override suspend fun emit(value: StoreResponse<List<VolunteeredProjectEventAdapterItem>>) {
        // only data responses are passed on
        when (value) {
            is StoreResponse.Data -> {
                // Emitting suspends until the downstream collector has handled the value, so a
                // slow consumer also slows the source.
                collector.emit(value)
            }
            else -> {}
        }
    }
}
