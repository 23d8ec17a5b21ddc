/*
 * Maps each element of a flow with a suspending transform, handling values as Any? internally and
 * casting the result back to Flow<R>.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal inline fun <T, R> Flow<T>.unsafeTransformFlow6(crossinline transform: suspend (T) -> R): Flow<R> =
    UnsafeTransformFlow6(this as Flow<Any?>) { transform(it as T) } as Flow<R>

internal class UnsafeTransformFlow6(
  val upstream: Flow<Any?>,
  val transform: suspend (Any?) -> Any?
) : Flow<Any?> {

  // Collecting starts one upstream pass per call, each through a newly made collector.
  override suspend fun collect(collector: FlowCollector<Any?>) =
    upstream.collect(UnsafeTransformFlow6Collector(collector, this))
}
