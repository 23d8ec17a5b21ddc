/*
 * Turns Room's table invalidation callbacks into a flow of query results: a callback flow signals
 * at start and on each change, conflation keeps at most one signal waiting, and each signal reruns
 * the block on the IO dispatcher.
 */
package org.dalrevio.android.room

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Emits the result of [block] once on collection and again each time any of [tableNames] changes.
 * Changes that come while [block] runs are merged into one more run. [block] runs on
 * Dispatchers.IO, so it may call blocking DAO methods. With [checkResultChange], a result equal to
 * the last one emitted is dropped.
 */
fun <T> RoomDatabase.toFlow(
    tableNames: Array<String>,
    checkResultChange: Boolean = false,
    block: suspend () -> T,
): Flow<T> {
    val invalidations = callbackFlow {
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                trySend(Unit)
            }
        }
        // the first run, before any change
        trySend(Unit)
        invalidationTracker.addObserver(observer)
        // When collection ends or is cancelled, awaitClose unregisters the observer so the tracker
        // stops calling it.
        awaitClose { invalidationTracker.removeObserver(observer) }
    }
    // Example: three changes that arrive while block runs collapse into one waiting signal, so
    // block runs once more rather than three times.
    val results = invalidations
        .conflate()
        .map { block() }
        .flowOn(Dispatchers.IO)
    return if (checkResultChange) results.distinctUntilChanged() else results
}
