/*
 * Applies the owning flow's transform to each incoming value and emits the result downstream, so
 * upstream is held until the downstream emit returns.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.FlowCollector

internal class UnsafeTransformFlow4Collector(
  private val downstream: FlowCollector<Any?>,
  private val outer: UnsafeTransformFlow4
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) =
    outer.run {
      downstream.emit(transform(value))
    }
}
