/*
 * Takes each upstream value, runs the owning flow's transform on it, then emits the result
 * downstream, returning only after that downstream emit returns.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.FlowCollector

internal class UnsafeTransformFlow20Collector(
  private val downstream: FlowCollector<Any?>,
  private val outer: UnsafeTransformFlow20
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) =
    outer.run {
      downstream.emit(transform(value))
    }
}
