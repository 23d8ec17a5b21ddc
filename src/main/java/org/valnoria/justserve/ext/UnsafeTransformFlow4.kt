/*
 * Lifts a suspending per-element mapping onto a flow through an untyped wrapper, erasing T and R
 * to Any? and casting back at the call site.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal inline fun <T, R> Flow<T>.unsafeTransformFlow4(crossinline transform: suspend (T) -> R): Flow<R> =
    UnsafeTransformFlow4(this as Flow<Any?>) { transform(it as T) } as Flow<R>

internal class UnsafeTransformFlow4(
  val upstream: Flow<Any?>,
  val transform: suspend (Any?) -> Any?
) : Flow<Any?> {

  // A new collector is built on each collect, so every collection of this flow runs its own
  // upstream pass.
  override suspend fun collect(collector: FlowCollector<Any?>) =
    upstream.collect(UnsafeTransformFlow4Collector(collector, this))
}
