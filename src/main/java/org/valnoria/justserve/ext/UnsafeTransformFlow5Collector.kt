/*
 * Transforms each value with the owning flow's function, then forwards the result downstream, in
 * the order the values arrive from upstream.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.FlowCollector

internal class UnsafeTransformFlow5Collector(
  private val downstream: FlowCollector<Any?>,
  private val outer: UnsafeTransformFlow5
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) =
    outer.run {
      downstream.emit(transform(value))
    }
}
