/*
 * Maps each upstream element through a suspending transform, erasing types to Any? so that a
 * single untyped class backs every T to R mapping.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal inline fun <T, R> Flow<T>.unsafeTransformFlow3(crossinline transform: suspend (T) -> R): Flow<R> =
    UnsafeTransformFlow3(this as Flow<Any?>) { transform(it as T) } as Flow<R>

internal class UnsafeTransformFlow3(
  val upstream: Flow<Any?>,
  val transform: suspend (Any?) -> Any?
) : Flow<Any?> {

  // Every collect wraps the given collector afresh, so repeated or concurrent collections keep
  // separate collectors.
  override suspend fun collect(collector: FlowCollector<Any?>) =
    upstream.collect(UnsafeTransformFlow3Collector(collector, this))
}
