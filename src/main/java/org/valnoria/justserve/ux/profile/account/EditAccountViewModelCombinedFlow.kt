package org.valnoria.justserve.ux.profile.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Emits true whenever at least one of the combined flows' latest values is true.
class EditAccountViewModelCombinedFlow(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until every flow has emitted once; an empty array completes without
        // emitting.
        combine(flows.asIterable()) { it.contains(true) }.collect(collector)
    }
}
