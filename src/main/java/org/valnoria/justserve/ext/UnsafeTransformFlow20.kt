/*
 * Maps each upstream element through a suspending transform, wrapping the flow as Flow<Any?> so
 * that one untyped class serves every T and R.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal inline fun <T, R> Flow<T>.unsafeTransformFlow20(crossinline transform: suspend (T) -> R): Flow<R> =
    UnsafeTransformFlow20(this as Flow<Any?>) { transform(it as T) } as Flow<R>

internal class UnsafeTransformFlow20(
  val upstream: Flow<Any?>,
  val transform: suspend (Any?) -> Any?
) : Flow<Any?> {

  // Each collect call starts a separate upstream collection with its own collector, so two
  // collectors never share per-run state.
  override suspend fun collect(collector: FlowCollector<Any?>) =
    upstream.collect(UnsafeTransformFlow20Collector(collector, this))
}
