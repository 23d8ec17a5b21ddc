/*
 * For every upstream value, runs the owning flow's transform, then emits the result downstream
 * before the next value is accepted.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.FlowCollector

internal class UnsafeTransformFlow6Collector(
  private val downstream: FlowCollector<Any?>,
  private val outer: UnsafeTransformFlow6
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) =
    outer.run {
      downstream.emit(transform(value))
    }
}
