package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits the result of [transform] for every value emitted by [source].
 */
class MappedFlow<out T, out R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R)
    : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collect re-collects source, and transform runs once per value in order, so output
        // order matches the source.
        source.collect { value ->
            collector.emit(transform(value))
        }
    }
}
