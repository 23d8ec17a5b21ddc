/*
 * For each upstream value, applies the owning flow's transform and passes the result downstream,
 * so the transform finishes before the emit begins.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.FlowCollector

internal class UnsafeTransformFlow3Collector(
  private val downstream: FlowCollector<Any?>,
  private val outer: UnsafeTransformFlow3
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) =
    outer.run {
      downstream.emit(transform(value))
    }
}
