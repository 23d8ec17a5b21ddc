/*
 * Maps each value of a source flow through a suspending transform by wrapping the downstream
 * collector in Collector, so values pass source, transform, collector in order.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TransformFlow19<T, R>(private val source: Flow<T>,
                       private val transform: suspend (T) -> R): Flow<R> {
  /**
   * Each call starts a new collection of source, so the transform runs again for every collector.
   */
  override suspend fun collect(collector: FlowCollector<R>) =
      source.collect(Collector(collector, transform))

  public class Collector<T, R>(private val collector: FlowCollector<R>,
                       private val transform: suspend (T) -> R) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(transform(value))
  }
}
