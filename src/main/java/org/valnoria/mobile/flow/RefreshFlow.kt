/*
 * Backs a never-ending Unit stream with one shared flow. init seeds its replay slot, so each
 * collection starts with an emission, and refresh overwrites that slot, so active collectors get
 * one more. tryEmit always succeeds under DROP_OLDEST, so neither call suspends. Collection ends
 * only when the collector is cancelled, because a shared flow never completes.
 */
package org.valnoria.mobile.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow that emits once when it is collected and again on each [refresh]. Mapped with
 * flatMapLatest (or combined with other flows), it restarts the flows built from it, for example
 * a store stream after a failed load.
 */
class RefreshFlow : Flow<Unit> {

    // One replayed value makes every new collector start with an emission; a refresh that a slow
    // collector has not seen yet replaces the older one instead of queueing behind it.
    private val refreshes = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        refreshes.tryEmit(Unit)
    }

    /**
     * Emits to every collector. It does not suspend, so it can be called from any code.
     */
    fun refresh() {
        refreshes.tryEmit(Unit)
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        refreshes.collect(collector)
    }
}
