/*
 * Emits into the downstream collector the result of the owning flow's transform for each upstream
 * value.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.FlowCollector

public class TransformFlow15Collector<T, R>(
  private val downstream: FlowCollector<R>,
  private val outer: TransformFlow15<T, R>
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    // Reads transform through the outer flow, which holds it as an internal property.
    downstream.emit(outer.transform.invoke(value))
  }
}
