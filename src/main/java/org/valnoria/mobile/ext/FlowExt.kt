package org.valnoria.mobile.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Shares this flow in [scope] so that all its collectors use one upstream collection. The
 * upstream starts with the first collector and stops 5 seconds after the last one leaves, so it
 * survives a configuration change; the latest value is replayed to each new collector.
 */
fun <T> Flow<T>.shareInDefaults(scope: CoroutineScope): SharedFlow<T> =
    shareIn(scope, SharingStarted.WhileSubscribed(5_000), replay = 1)
