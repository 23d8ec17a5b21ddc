/*
 * Passes each value from the upstream flow through a suspending transform and emits the result to
 * whoever collects this flow.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TransformFlow13<T, R>(
  private val upstream: Flow<T>,
  internal val transform: suspend (T) -> R
) : Flow<R> {
  /**
   * Each call wraps the given collector in a new adapter and collects upstream again.
   */
  public override suspend fun collect(collector: FlowCollector<R>): Unit =
      upstream.collect(TransformFlow13Collector(collector, this))
}
