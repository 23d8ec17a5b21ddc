/*
 * Passes on only the Data responses from a flow of mixed store emissions and drops every other
 * value. Collectors receive them already typed as StoreResponse.Data.
 */
package org.valnoria.justserve.ux.profile.account

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class FilteredDataFlow(private val flow: Flow<Any>) : Flow<StoreResponse.Data<*>> {
    override suspend fun collect(collector: FlowCollector<StoreResponse.Data<*>>) {
        // The type filter runs before the cast, so the cast only ever sees Data values and cannot
        // fail.
        flow.filter { it is StoreResponse.Data<*> }.map { it as StoreResponse.Data<*> }
            .collect(collector)
    }
}
