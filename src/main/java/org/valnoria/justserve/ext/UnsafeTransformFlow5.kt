/*
 * Turns a flow of T into a flow of R by running a suspending transform per element inside an
 * untyped Flow<Any?> wrapper.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal inline fun <T, R> Flow<T>.unsafeTransformFlow5(crossinline transform: suspend (T) -> R): Flow<R> =
    UnsafeTransformFlow5(this as Flow<Any?>) { transform(it as T) } as Flow<R>

internal class UnsafeTransformFlow5(
  val upstream: Flow<Any?>,
  val transform: suspend (Any?) -> Any?
) : Flow<Any?> {

  // Each call to collect subscribes upstream once, through its own freshly built collector.
  override suspend fun collect(collector: FlowCollector<Any?>) =
    upstream.collect(UnsafeTransformFlow5Collector(collector, this))
}
