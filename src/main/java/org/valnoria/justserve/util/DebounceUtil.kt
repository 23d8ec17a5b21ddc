/*
 * Keeps only the last of a burst of calls. Each debounce call cancels the pending job and
 * schedules the new block after a 300 ms delay on the given context, switching to the main
 * dispatcher to run it.
 */
package org.valnoria.justserve.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebounceUtil(
    private val coroutineScope: CoroutineScope,
    private val cc: CoroutineContext = Dispatchers.Default
) {
    private var debounceJob: Job? = null

    companion object {
        private const val DEBOUNCE_DELAY = 300L
    }

    fun debounce(block: suspend () -> Unit) {
        // Cancelling during the delay drops the earlier block, so a block runs only if 300 ms pass
        // with no newer call.
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch(cc) {
            delay(DEBOUNCE_DELAY)
            withContext(Dispatchers.Main) { block() }
        }
    }
}
