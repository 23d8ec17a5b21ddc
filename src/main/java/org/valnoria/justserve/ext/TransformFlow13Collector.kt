/*
 * Adapter that applies the owning flow's transform to each upstream value and emits the result
 * downstream.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.FlowCollector

public class TransformFlow13Collector<T, R>(
  private val downstream: FlowCollector<R>,
  private val outer: TransformFlow13<T, R>
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    // If transform throws, nothing is emitted and the exception leaves upstream's collect.
    downstream.emit(outer.transform.invoke(value))
  }
}
