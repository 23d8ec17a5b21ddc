/*
 * Provides a Flow operator that maps values, then skips repeated results.
 */
package org.valnoria.justserve.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Skips a result only when it equals the one just emitted.
 */
fun <T, R> Flow<T>.mapDistinct(transform: suspend (T) -> R): Flow<R> =
    map(transform).distinctUntilChanged()
