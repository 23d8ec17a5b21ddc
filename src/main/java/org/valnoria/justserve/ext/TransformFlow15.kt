/*
 * Wraps an upstream flow so that every emitted value is converted by a suspending transform before
 * reaching the collector.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TransformFlow15<T, R>(
  private val upstream: Flow<T>,
  internal val transform: suspend (T) -> R
) : Flow<R> {
  /**
   * Collection is delegated to upstream through a per-call adapter.
   */
  public override suspend fun collect(collector: FlowCollector<R>): Unit =
      upstream.collect(TransformFlow15Collector(collector, this))
}
